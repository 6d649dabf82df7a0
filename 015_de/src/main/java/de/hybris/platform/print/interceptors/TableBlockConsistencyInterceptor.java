/*
 * Checks, when a table block is validated, that every column, row and cell entry it holds shares
 * the table's catalog version. Each collection is scanned in that order. The first mismatch throws
 * an InterceptorException naming that entry, so later entries are not examined. Together with the
 * per-entry interceptors this checks the rule from both sides: saving an entry compares it with
 * its table, and saving a table compares it with its entries.
 */
package de.hybris.platform.print.interceptors;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ensures the table block and its column, row and cell entries are of the same catalog versions
 */
public class TableBlockConsistencyInterceptor implements ValidateInterceptor<TableBlockModel>
{
	/**
	 * Declared but not used by the shown checks.
	 */
	public static final Logger LOG = LoggerFactory.getLogger(TableBlockConsistencyInterceptor.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.interceptor.ValidateInterceptor#onValidate(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onValidate(final TableBlockModel table, final InterceptorContext ctx) throws InterceptorException
	{
		// The table's version is read once and compared against every entry. It may be null, in
		// which case only entries with a null version pass.
		final CatalogVersionModel catalogVersion = table.getCatalogVersion();

		// A null collection is skipped rather than iterated, and an empty one passes trivially.
		if (table.getColumns() != null)
		{
			for (final ColumnEntryModel column : table.getColumns())
			{
				// Columns are checked first. With the table in A and columns in A, B and C, the
				// loop throws on the B column and never reaches C, the rows or the cells.
				if (ObjectUtils.notEqual(catalogVersion, column.getCatalogVersion()))
				{
					throw new InterceptorException(String.format(
							"ColumnEntry[%s] must have the same catalog version as TableBlock[%s] to which it is assigned. "
									+ "Current catalog versions: ColumnEntry[%s], TableBlock[%s]", column.getPk(), table.getPk(),
							column.getCatalogVersion(), table.getCatalogVersion()));
				}
			}
		}

		if (table.getRows() != null)
		{
			for (final RowEntryModel row : table.getRows())
			{
				// Rows are checked only after all columns have matched.
				if (ObjectUtils.notEqual(catalogVersion, row.getCatalogVersion()))
				{
					throw new InterceptorException(String.format(
							"RowEntry[%s] must have the same catalog version as TableBlock[%s] to which it is assigned. "
									+ "Current catalog versions: RowEntry[%s], TableBlock[%s]", row.getPk(), table.getPk(),
							row.getCatalogVersion(), table.getCatalogVersion()));
				}
			}
		}

		if (table.getCells() != null)
		{
			for (final CellEntryModel cell : table.getCells())
			{
				// Cells are checked last. Reaching the end of the method without a throw means all
				// three collections agree with the table.
				if (ObjectUtils.notEqual(catalogVersion, cell.getCatalogVersion()))
				{
					throw new InterceptorException(String.format(
							"CellEntry[%s] must have the same catalog version as TableBlock[%s] to which it is assigned. "
									+ "Current catalog versions: CellEntry[%s], TableBlock[%s]", cell.getPk(), table.getPk(),
							cell.getCatalogVersion(), table.getCatalogVersion()));
				}
			}
		}
	}

}
