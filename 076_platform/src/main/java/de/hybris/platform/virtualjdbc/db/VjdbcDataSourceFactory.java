package de.hybris.platform.virtualjdbc.db;

import de.hybris.platform.core.DataSourceFactory;

/**
 * Interface used to mark Hybris extension with Vjdbc data source factory. Any use-cases should check first if
 * {@link Registry#getCoreDataSourceFactory()} is instance of this interface to be able to create vjdbc driver,
 * connection etc.<br>
 * The reason for it is that the vjdbc {@link DataSourceImplFactory} can be placed in optional extension and normally
 * points to the base {@link DataSourceImplFactory}<br>
 * <b>important</b> each platform implementation of this interface must be a {@link DataSourceImplFactory} in order to
 * be placed in spring context including such placements:<br>
 * &#60bean class="foo.VjdbcImpl" &#62<br>
 * &#60alias id="coreDataSourceFactory" name="vjdbcDataSourceFactory" /&#62<br>
 */
public interface VjdbcDataSourceFactory extends DataSourceFactory
{
   // IMPORTANT:
   //  each class that implements this interface must also extends DataSourceImpfFactory
}
