/*
 * Holds a column entry to the catalog version of its table block. Loading a column whose version
 * differs from its table's rewrites the column's version to the table's and persists it.
 * Validating such a column throws instead. Columns without a table pass both hooks unchecked, and
 * two null versions count as equal under ObjectUtils.notEqual.
 */
package de.hybris.platform.print.interceptors;

import de.hybris.platform.print.model.table.ColumnEntryModel;
import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.LoadInterceptor;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;

import org.apache.commons.lang.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ensures the columnentry and its parent table block are of the same catalog versions
 */
public class ColumnEntryConsistencyInterceptor implements LoadInterceptor<ColumnEntryModel>,
		ValidateInterceptor<ColumnEntryModel>
{
	/**
	 * Used only to log the version correction in onLoad.
	 */
	public static final Logger LOG = LoggerFactory.getLogger(ColumnEntryConsistencyInterceptor.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.servicelayer.interceptor.LoadInterceptor#onLoad(java.lang.Object,
	 * de.hybris.platform.servicelayer.interceptor.InterceptorContext)
	 */
	@Override
	public void onLoad(final ColumnEntryModel column, final InterceptorContext ctx) throws InterceptorException
	{
		final TableBlockModel table = column.getTable();
		// The table's catalog version is the reference. A column in version B under a table in
		// version A is moved to A, while a column whose table is null is never touched.
		if (table != null && ObjectUtils.notEqual(table.getCatalogVersion(), column.getCatalogVersion()))
		{
			LOG.info(String.format(
					"TableBlock[%s] and assigned to it ColumnEntry[%s] have different CatalogVersions "
							+ "assigned [%s and %s respectively] setting ColumnEntry's CatalogVersion to [%s]", table.getPk(),
					column.getPk(), table.getCatalogVersion(), column.getCatalogVersion(), table.getCatalogVersion()));

			// The version is assigned before saving so the correction is persisted. The save runs
			// onValidate, which now finds matching versions and does not throw.
			column.setCatalogVersion(table.getCatalogVersion());
			ctx.getModelService().save(column);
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
	public void onValidate(final ColumnEntryModel column, final InterceptorContext ctx) throws InterceptorException
	{
		final TableBlockModel table = column.getTable();
		// A mismatch here ends the save with an InterceptorException and nothing is corrected. The
		// caller has to align the column's version with its table before saving it.
		if (table != null && ObjectUtils.notEqual(table.getCatalogVersion(), column.getCatalogVersion()))
		{
			throw new InterceptorException(String.format(
					"ColumnEntry[%s] must have the same catalog version as TableBlock[%s] to which it is assigned. "
							+ "Current catalog versions: ColumnEntry[%s], TableBlock[%s]", column.getPk(), table.getPk(),
					column.getCatalogVersion(), table.getCatalogVersion()));
		}
	}

}
