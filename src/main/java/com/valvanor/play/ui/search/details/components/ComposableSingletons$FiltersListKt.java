/*
 * Provides two reusable composable lambdas for the filters list, each drawing the default filled
 * check icon. Each lambda is built once in a static initializer and wrapped by
 * composableLambdaInstance under its own integer key. Each is read through its getter. When
 * Compose calls one, the boxed bridge unboxes the change flags, and the typed invoke then either
 * skips or draws the icon.
 */
package com.valvanor.play.ui.search.details.components;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared composable lambdas for the filters list: the check icons of the selected filters.
 */
public final class ComposableSingletons$FiltersListKt {
    public static final ComposableSingletons$FiltersListKt INSTANCE = new ComposableSingletons$FiltersListKt();
    /**
     * The key given here is the same one passed to traceEventStart in
     * ComposableSingletons$FiltersListKt$1, which ties trace events to this lambda.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(428046934,
            false, ComposableSingletons$FiltersListKt$1.INSTANCE);
    /**
     * Wraps the second lambda class under its own key, -238427293, which its trace call also uses.
     */
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(-238427293,
            false, ComposableSingletons$FiltersListKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$app_productionRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$app_productionRelease() {
        return lambda_2;
    }
}

/**
 * Stateless lambda taking the Composer and the change flags; lambda_1 wraps its single INSTANCE.
 */
final class ComposableSingletons$FiltersListKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$FiltersListKt$1 INSTANCE = new ComposableSingletons$FiltersListKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed since the last composition
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end are guarded by the same check, so an event is only closed after it was
            // opened while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(428046934, changed, -1,
                        "com.valvanor.play.ui.search.details.components.ComposableSingletons$FiltersListKt.lambda-1.<anonymous> (FiltersList.kt:121)");
            }
            // The null content description makes Compose treat the check as decorative.
            IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$FiltersListKt$1() {
        super(2);
    }
}

/**
 * Behaves exactly like the first lambda class; only the trace key differs, and lambda_2 wraps this
 * INSTANCE.
 */
final class ComposableSingletons$FiltersListKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$FiltersListKt$2 INSTANCE = new ComposableSingletons$FiltersListKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when nothing changed since the last composition
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-238427293, changed, -1,
                        "com.valvanor.play.ui.search.details.components.ComposableSingletons$FiltersListKt.lambda-2.<anonymous> (FiltersList.kt:162)");
            }
            IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    ComposableSingletons$FiltersListKt$2() {
        super(2);
    }
}
