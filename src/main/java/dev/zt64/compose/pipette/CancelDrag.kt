/*
 * Emits a cancel interaction paired with the drag start held in the shared reference.
 */
package dev.zt64.compose.pipette

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref

internal suspend fun cancelDrag(
    interaction: Ref.ObjectRef<DragInteraction.Start>,
    interactionSource: MutableInteractionSource
) {
    // When no start is held, nothing is emitted.
    interaction.element?.let {
        interactionSource.emit(DragInteraction.Cancel(it))
    }
}
