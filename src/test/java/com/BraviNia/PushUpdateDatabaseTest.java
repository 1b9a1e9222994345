/*
 * Creates a folder named after the storage bucket inside a temporary directory, writes res.gdl and
 * mssdd2.gdl there as one-row workbooks, and sets firebase.storage.dir to that folder's parent.
 * After start, three update messages arrive. mssdd2.gdl in the app's files must match the bucket
 * copy. mssdd1.gdl has no bucket copy, so it must stay byte for byte unchanged, and the failed
 * download must be logged under the B4A tag. A new generic search then offers only the bucket's
 * row.
 */
package com.BraviNia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import java.io.File;
import java.nio.file.Files;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Update messages replace the workbooks with the bucket's copies; a missing copy fails. */
@RunWith(RobolectricTestRunner.class)
public class PushUpdateDatabaseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes the given strings as text cells across row 0 of a new sheet named Sheet1, one cell
     * per column from column 0.
     */
    private static void workbook(File f, String... row) throws Exception {
        WritableWorkbook w = Workbook.createWorkbook(f);
        WritableSheet sheet = w.createSheet("Sheet1", 0);
        for (int c = 0; c < row.length; c++)
            sheet.addCell(new Label(c, 0, row[c]));
        w.write();
        w.close();
    }

    private static byte[] read(File f) throws Exception {
        return Files.readAllBytes(f.toPath());
    }

    @Test
    public void updateMessagesReplaceWorkbooks() throws Exception {
        File bucket = tmp.newFolder("digital-pharmacy-index.appspot.com");
        // The property holds the parent of the bucket folder, not the bucket folder itself.
        System.setProperty("firebase.storage.dir", tmp.getRoot().getPath());
        workbook(new File(bucket, "res.gdl"), "Novadrin", "Novacillin", "Infections", "Nova Pharma", "Nova Agency", "Capsules", "4.75", "90001");
        workbook(new File(bucket, "mssdd2.gdl"), "New Pharmacy", "880011");
        Host.answer(DialogInterface.BUTTON_POSITIVE);
        Host.start();
        File internal = Host.current.getFilesDir();
        // mssdd1.gdl is read before any update arrives, so the failed drug-store update can be
        // compared against this copy.
        byte[] stores = read(new File(internal, "mssdd1.gdl"));

        Host.push("Update", "Update Database");
        Host.push("Update", "Update Database pharmacy Number");
        Host.push("Update", "Update Database Drug store Number");
        assertArrayEquals(read(new File(bucket, "mssdd2.gdl")), read(new File(internal, "mssdd2.gdl")));
        assertArrayEquals(stores, read(new File(internal, "mssdd1.gdl")));
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            log.append(item.msg).append('\n');
        // Log messages are joined with newlines, so the failure report and the exception name must
        // be consecutive entries.
        assertTrue(log.toString(), log.indexOf("DownloadCompleted. Success = false\njava.io.FileNotFoundException") >= 0);

        // a new search by generic name offers the bucket's rows only
        Host.current.findViewById(Host.current.getResources().getIdentifier("button1", "id", "com.BraviNia")).performClick();
        Host.pump();
        ListAdapter items = ((AutoCompleteTextView) Host.current.findViewById(Host.current.getResources().getIdentifier("autocompleteedittext1", "id", "com.BraviNia"))).getAdapter();
        assertEquals(1, items.getCount());
        assertEquals("Novacillin", items.getItem(0));
    }
}
