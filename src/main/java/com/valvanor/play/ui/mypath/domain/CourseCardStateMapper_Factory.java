/*
 * Supplies CourseCardStateMapper instances, which take no dependencies. create returns one lazily
 * built shared factory through InstanceHolder, while get and newInstance construct a new mapper on
 * every call.
 */
package com.valvanor.play.ui.mypath.domain;

import dagger.internal.Factory;

public final class CourseCardStateMapper_Factory implements Factory<CourseCardStateMapper> {
  @Override
  public CourseCardStateMapper get() {
    return newInstance();
  }

  public static CourseCardStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseCardStateMapper newInstance() {
    return new CourseCardStateMapper();
  }

  private static final class InstanceHolder {
    private static final CourseCardStateMapper_Factory INSTANCE = new CourseCardStateMapper_Factory();
  }
}
