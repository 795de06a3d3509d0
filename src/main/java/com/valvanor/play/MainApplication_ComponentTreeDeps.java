/*
 * Declares an empty final class with no fields or methods.
 */
package com.valvanor.play;

public final class MainApplication_ComponentTreeDeps {
}
