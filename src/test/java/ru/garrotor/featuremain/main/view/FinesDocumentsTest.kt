package ru.garrotor.featuremain.main.view

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.documentNumbers

/** The fines screen's documents row lists the documents the back end keeps, formatted; its add button opens the document's form, where a whole number is saved. */
@RunWith(RobolectricTestRunner::class)
class FinesDocumentsTest : AppRun() {

    @Test
    fun theDocumentsRowListsTheAccountsDocuments() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation fines evacuation")))
        waitFor(5)
        // The add-documents control has a height and stands in the window, where a finger meets it.
        val add = find { it.id == R.id.container_add_documents }
        val at = IntArray(2).also { add.getLocationInWindow(it) }
        assertTrue("add documents ${add.height} px at ${at[1]}", add.height > 0 && at[1] + add.height <= activity.window.decorView.height)
        click(add)
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "DocumentsFragment")
        find(text("78 01 123456"))
        find(text("78 00 654321"))
        // Edit (the toolbar's right icon), take the second document out (its minus, then delete), save (the same icon, now done).
        click(find { it.id == -980575736 })
        waitFor(1)
        click(row("78 00 654321").findViewById(R.id.action))
        waitFor(1)
        click(row("78 00 654321").findViewById(R.id.delete_document))
        waitFor(1)
        click(find { it.id == -980575736 })
        waitFor(5)
        assertEquals(listOf("7801123456"), backend.documentNumbers())
        assertNull(findOrNull(text("78 00 654321")))
        click(find { it.id == R.id.add_doc })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "AddDocumentFragment")
        // The driver licence's tab and a whole number: Save is enabled, and saves the document on the back end.
        click(find(text("Fines driver license")))
        type(R.id.document_text, "4512987654")
        click(find { it.id == R.id.save_button })
        waitFor(5)
        assertEquals(listOf("7801123456", "45 12 987654"), backend.documentNumbers())
    }

    private fun row(number: String): View =
        generateSequence(find(text(number))) { it.parent as? View }.first { it.findViewById<View>(R.id.delete_document) != null }
}
