/*
 * Keeps a cell entry's catalog version equal to that of the table block it belongs to. On load, a
 * mismatching cell is corrected to the table's version and saved. On validation, a mismatch is
 * rejected with an exception. Both hooks skip cells with no table, and ObjectUtils.notEqual treats
 * two null versions as equal.
 */
package de.hybris.platform.print.interceptors;

import de.hybris.platform.print.model.table.CellEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.LoadInterceptor;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ensures the cellentry and its parent table block are of the same catalog versions
 */
public class CellEntryConsistencyInterceptor implements LoadInterceptor<CellEntryModel>,
		ValidateInterceptor<CellEntryModel>
{
	/**
	 * Records, at info level, each correction made in onLoad.
	 */
	public static final Logger LOG = LoggerFactory.getLogger(CellEntryConsistencyInterceptor.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.interceptor.LoadInterceptor#onLoad(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onLoad(final CellEntryModel cell, final InterceptorContext ctx) throws InterceptorException
	{
		final TableBlockModel table = cell.getTable();
		// A cell with no table is left as it is. Otherwise the table's version wins: with the
		// table in version A and the cell in B, the cell becomes A.
		if (table != null && ObjectUtils.notEqual(table.getCatalogVersion(), cell.getCatalogVersion()))
		{
			LOG.info(String.format(
					"TableBlock[%s] and assigned to it CellEntry[%s] have different CatalogVersions "
							+ "assigned [%s and %s respectively] setting CellEntry's CatalogVersion to [%s]", table.getPk(), cell.getPk(),
					table.getCatalogVersion(), cell.getCatalogVersion(), table.getCatalogVersion()));

			// The version is set before the save so the save stores the corrected value. The
			// versions now match, so the onValidate check below passes during that save.
			cell.setCatalogVersion(table.getCatalogVersion());
			ctx.getModelService().save(cell);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.interceptor.ValidateInterceptor#onValidate(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onValidate(final CellEntryModel cellEntry, final InterceptorContext ctx) throws InterceptorException
	{
		final TableBlockModel table = cellEntry.getTable();
		// This is the same comparison as onLoad, but here a mismatch fails the save instead of
		// being repaired. Callers must copy the table's catalog version onto the cell before
		// saving.
		if (table != null && ObjectUtils.notEqual(table.getCatalogVersion(), cellEntry.getCatalogVersion()))
		{
			throw new InterceptorException(String.format(
					"CellEntry[%s] must have the same catalog version as TableBlock[%s] to which it is assigned. "
							+ "Current catalog versions: CellEntry[%s], TableBlock[%s]", cellEntry.getPk(), table.getPk(),
					cellEntry.getCatalogVersion(), table.getCatalogVersion()));
		}
	}

}
