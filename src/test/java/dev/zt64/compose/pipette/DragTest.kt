/*
 * Checks how startDrag, stopDrag and cancelDrag use the shared Ref and interaction source. The
 * emitted helper collects everything the source emits while a block runs. Each test compares that
 * list with the Start left in the Ref.
 */
package dev.zt64.compose.pipette

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref
import kotlin.test.*
import kotlinx.coroutines.*

class DragTest {
    private val interaction = Ref.ObjectRef<DragInteraction.Start>()
    private val source = MutableInteractionSource()

    private fun emitted(block: suspend () -> Unit) = runBlocking {
        val seen = mutableListOf<Interaction>()
        // UNDISPATCHED starts collecting before block runs, so an emission made before the
        // collector subscribes cannot be lost.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { seen += it } }
        block()
        // Suspends once so the collector can take in buffered emissions before it is cancelled.
        yield()
        job.cancel()
        seen
    }

    @Test
    fun startEmitsTheStartItRecords() {
        val seen = emitted { startDrag(interaction, source) }
        assertEquals(listOf<Interaction>(interaction.element), seen)
    }

    @Test
    fun stopCarriesTheRecordedStart() {
        // Stopping with no recorded start emits nothing, so in the second run index 1 holds the
        // Stop that follows the Start.
        assertTrue(emitted { stopDrag(interaction, source) }.isEmpty())
        val seen = emitted { startDrag(interaction, source); stopDrag(interaction, source) }
        assertSame(interaction.element, (seen[1] as DragInteraction.Stop).start)
    }

    @Test
    fun cancelCarriesTheRecordedStart() {
        assertTrue(emitted { cancelDrag(interaction, source) }.isEmpty())
        val seen = emitted { startDrag(interaction, source); cancelDrag(interaction, source) }
        assertSame(interaction.element, (seen[1] as DragInteraction.Cancel).start)
    }
}
