/* Stand-in for B4A's jExcel library (anywheresoftware.b4a.objects.WorkbookWrapper): reads an .xls
 * workbook with jxl. Written from this project's callers. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.streams.File;
import java.io.InputStream;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;

public class WorkbookWrapper {
    private Workbook workbook;

    public void Initialize(String dir, String name) throws Exception {
        WorkbookSettings settings = new WorkbookSettings();
        settings.setEncoding("UTF-8");
        settings.setSuppressWarnings(true);
        try (InputStream in = File.OpenInput(dir, name)) {
            workbook = Workbook.getWorkbook(in, settings);
        }
    }

    public SheetWrapper GetSheet(int index) {
        SheetWrapper sheet = new SheetWrapper();
        sheet.sheet = workbook.getSheet(index);
        return sheet;
    }

    public static class SheetWrapper {
        private Sheet sheet;

        public int getRowsCount() {
            return sheet.getRows();
        }

        public String GetCellValue(int col, int row) {
            return sheet.getCell(col, row).getContents();
        }
    }
}
