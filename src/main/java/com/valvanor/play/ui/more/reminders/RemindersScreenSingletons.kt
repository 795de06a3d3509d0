package com.valvanor.play.ui.more.reminders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances for the reminders screen, created once and reused across
 * recompositions.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$RemindersScreenKt` {
    /**
     * Each key must stay distinct among these lambdas. Untracked is used because the body reads no
     * state that could invalidate it.
     */
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 130386206,
            tracked = false,
        ) { current: Composer, changed: Int ->
            if (!current.shouldExecute((changed and 0x3) != 0x2, changed and 0x1))
                // The body is empty, so when the masked bits read 0x2 with the force bit 0x1
                // clear, the group is skipped and only closed.
                current.skipToGroupEnd()
        } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -1993812676,
            tracked = false,
        ) { current: Composer, changed: Int ->
            if (!current.shouldExecute((changed and 0x3) != 0x2, changed and 0x1))
                current.skipToGroupEnd()
        } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -655963677,
            tracked = false,
        ) { current: Composer, changed: Int ->
            if (!current.shouldExecute((changed and 0x3) != 0x2, changed and 0x1))
                current.skipToGroupEnd()
        } as (Composer, Int) -> Unit

    /**
     * The scope argument is unused.
     */
    internal val lambda_4: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = 293687085,
            tracked = false,
        ) { _: LazyItemScope, current: Composer, changed: Int ->
            if (!current.shouldExecute((changed and 0x11) != 0x10, changed and 0x1))
                // Mask 0x11 drops bits 0x2–0x8, so a changed scope never forces this body to run.
                // Only 0x1 and 0x10 decide.
                current.skipToGroupEnd()
        } as (LazyItemScope, Composer, Int) -> Unit

    internal val lambda_5: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            key = -81973866,
            tracked = false,
        ) { _: LazyItemScope, current: Composer, changed: Int ->
            if (!current.shouldExecute((changed and 0x11) != 0x10, changed and 0x1))
                current.skipToGroupEnd()
        } as (LazyItemScope, Composer, Int) -> Unit
}
