/*
 * Enforces that a row entry carries the same catalog version as its table block. When a row is
 * loaded with a different version, the row adopts the table's version and is saved at once. When a
 * row is validated with a different version, the save is refused. A row with no table is ignored
 * by both hooks, and null versions on both sides compare as equal.
 */
package de.hybris.platform.print.interceptors;

import de.hybris.platform.print.model.table.RowEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.LoadInterceptor;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ensures the rowentry and its parent table block are of the same catalog versions
 */
public class RowEntryConsistencyInterceptor implements LoadInterceptor<RowEntryModel>, ValidateInterceptor<RowEntryModel>
{
	/**
	 * Writes the info message for each row repaired in onLoad.
	 */
	public static final Logger LOG = LoggerFactory.getLogger(RowEntryConsistencyInterceptor.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.interceptor.LoadInterceptor#onLoad(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onLoad(final RowEntryModel row, final InterceptorContext ctx) throws InterceptorException
	{
		final TableBlockModel table = row.getTable();
		// With the table in version A and the row in B, the row is reset to A. A null table skips
		// the check entirely.
		if (table != null && ObjectUtils.notEqual(table.getCatalogVersion(), row.getCatalogVersion()))
		{
			LOG.info(String.format(
					"TableBlock[%s] and assigned to it RowEntry[%s] have different CatalogVersions "
							+ "assigned [%s and %s respectively] setting RowEntry's CatalogVersion to [%s]", table.getPk(), row.getPk(),
					table.getCatalogVersion(), row.getCatalogVersion(), table.getCatalogVersion()));

			// The setter must precede the save or the old version would be stored. Afterwards the
			// versions agree, so the onValidate check passes during this save.
			row.setCatalogVersion(table.getCatalogVersion());
			ctx.getModelService().save(row);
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
	public void onValidate(final RowEntryModel row, final InterceptorContext ctx) throws InterceptorException
	{
		final TableBlockModel table = row.getTable();
		// Unlike onLoad, nothing is repaired here. Any difference rejects the save, so the row's
		// version must already equal its table's.
		if (table != null && ObjectUtils.notEqual(table.getCatalogVersion(), row.getCatalogVersion()))
		{
			throw new InterceptorException(String.format(
					"RowEntry[%s] must have the same catalog version as TableBlock[%s] to which it is assigned. "
							+ "Current catalog versions: RowEntry[%s], TableBlock[%s]", row.getPk(), table.getPk(),
					row.getCatalogVersion(), table.getCatalogVersion()));
		}
	}

}
