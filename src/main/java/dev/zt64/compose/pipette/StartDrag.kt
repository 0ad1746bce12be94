/*
 * Begins a drag by creating a start interaction and emitting it to the interaction source.
 */
package dev.zt64.compose.pipette

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref

internal suspend fun startDrag(
    interaction: Ref.ObjectRef<DragInteraction.Start>,
    interactionSource: MutableInteractionSource
) {
    // Stored before emitting, so later stop or cancel calls pair with this same start.
    interaction.element = DragInteraction.Start()
    interactionSource.emit(interaction.element)
}
