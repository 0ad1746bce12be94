/*
 * Ends the drag by emitting a stop interaction paired with the held start.
 */
package dev.zt64.compose.pipette

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref

internal suspend fun stopDrag(
    interaction: Ref.ObjectRef<DragInteraction.Start>,
    interactionSource: MutableInteractionSource
) {
    // Skipped entirely when no start has been recorded.
    interaction.element?.let {
        interactionSource.emit(DragInteraction.Stop(it))
    }
}
