/*
 * Runs DiffUtil with ListItemsDiff over two lists of home rows and records each update event as
 * text. This shows which rows are kept, rebound, inserted or removed.
 */
package app.guide.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.guide.entity.Program
import org.junit.Assert.assertEquals
import org.junit.Test

class HomeRowsDiffTest {
    /**
     * Builds a row whose menu entry uses the code as both code and name. Only the loaded flag and
     * the programmes differ between rows.
     */
    private fun row(code: String, loaded: Boolean, programs: List<Program>) =
        ListItems(loaded, MenuItem2(1L, code, code, "portrait", "", 10L, true, true, true), null, null, emptyList(), emptyList(), programs)

    // Rows are matched by their menu code: a row whose programmes arrive is rebound in place,
    // a new code is an insert and a code gone is a removal.
    @Test
    fun rowsMatchByCodeAndRebindWhenTheirDataArrives() {
        val placeholders = listOf(Program(id = "1"), Program(id = "2"))
        val old = listOf(row("slide", false, placeholders), row("tf1", false, placeholders), row("gulli", false, placeholders))
        val new = listOf(row("slide", false, placeholders), row("tf1", true, listOf(Program(id = "a", name = "Koh"))), row("tfx", false, placeholders))
        val events = mutableListOf<String>()
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = ListItemsDiff.INSTANCE.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = ListItemsDiff.INSTANCE.areContentsTheSame(old[o], new[n])
        }).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) { events += "insert $position" }
            override fun onRemoved(position: Int, count: Int) { events += "remove $position" }
            override fun onMoved(fromPosition: Int, toPosition: Int) { events += "move $fromPosition" }
            override fun onChanged(position: Int, count: Int, payload: Any?) { events += "change $position" }
        })
        // The events come in DiffUtil's dispatch order. The third row's code is gone, so it is
        // removed at 2, and the new code is inserted at 2. Then the second row, same code but now
        // loaded with real programmes, is reported as changed at 1.
        assertEquals(listOf("remove 2", "insert 2", "change 1"), events)
    }
}
