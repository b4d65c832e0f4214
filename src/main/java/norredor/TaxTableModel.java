/*
 * Table model whose nine columns each get a fixed value class and edit flag by column index; the
 * first five accept edits, the last four only display.
 */
package norredor;

import javax.swing.table.DefaultTableModel;

final class TaxTableModel extends DefaultTableModel
{
    private Class[] types = new Class[]
    {
    Boolean.class, Boolean.class, Boolean.class, Float.class, Float.class, String.class, Float.class, Float.class, Float.class
    };
    private boolean[] canEdit = new boolean[]
    {
    true, true, true, true, true, false, false, false, false
    };

    TaxTableModel(NorreDor caller, Object[][] data, Object[] columnNames)
    {
        super(data, columnNames);
    }

    @Override
    public final Class getColumnClass(int columnIndex)
    {
        return types [columnIndex];
    }

    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // The row is ignored, so a whole column is editable or not.
        return canEdit [columnIndex];
    }
}
