/*
 * Manager for the belrevio extension. getInstance finds it through the current session's extension
 * manager. createEssentialData makes sure the jasperreports media folder exists, then imports one
 * database-specific CSV from the classpath through ImpEx. getJasperReportsMediaFolder reads that
 * folder back.
 */
package de.hybris.platform.belrevio.jalo;

import de.hybris.platform.cockpit.jalo.CockpitManager;
import de.hybris.platform.impex.jalo.ImpExManager;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.jalo.media.MediaFolder;
import de.hybris.platform.jalo.media.MediaManager;
import de.hybris.platform.belrevio.constants.BelrevioConstants;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.JspContext;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;

public class BelrevioManager extends GeneratedBelrevioManager
{
	private static final Logger LOG = Logger.getLogger( BelrevioManager.class.getName() );
	
	/**
	 * Needs an active JaloSession. The cast throws ClassCastException if another class is
	 * registered under the extension name.
	 */
	public static final BelrevioManager getInstance()
	{
		// we have to cast here - getExtension just returns an Extension object!
		final ExtensionManager em = JaloSession.getCurrentSession().getExtensionManager();
		return (BelrevioManager)em.getExtension(BelrevioConstants.EXTENSIONNAME);
	}
	
	//just import the CSV Files from resources
	public void createEssentialData( final Map<String, String> params, final JspContext jspc ) throws Exception
    {
		// Create the media folder for jasper reports
		if( MediaManager.getInstance().getMediaFolderByQualifier(BelrevioConstants.JASPER_REPORTS_MEDIA_FOLDER).size() < 1 )
		{
			// This runs only when no folder has the qualifier, so repeated setup does not create
			// duplicates. The same constant is used as both qualifier and name.
			MediaManager.getInstance().createMediaFolder(BelrevioConstants.JASPER_REPORTS_MEDIA_FOLDER, BelrevioConstants.JASPER_REPORTS_MEDIA_FOLDER);
		}

        try
		{
            String folder = null;
            // The first matching database wins, in the order MySQL, HSQLDB, Oracle, SQL Server,
            // HANA. For example, on HSQLDB the import path is
            // /jasperreports/impexscripts/hsqldb_jasperreports.csv.
            if( Config.isMySQLUsed() )
            {
                folder = "mysql";
            }
            else if( Config.isHSQLDBUsed() )
            {
                folder = "hsqldb";
            }
            else if( Config.isOracleUsed() )
            {
                folder = "oracle";
            }
            else if( Config.isSQLServerUsed() )
            {
                folder = "sqlserver";
            }
            else if( Config.isHanaUsed() )
            {
                folder = "sap";
            }			
            
			importCSVFromResources( "/jasperreports/impexscripts/" + folder + "_jasperreports.csv" );

		}
		catch( final Exception e )
		{
			// Any failure in choosing or importing the CSV is logged and not rethrown, so
			// essential data creation does not abort.
			LOG.error( "Error during Jasper Report files import " + e );
		}
    }
	
	
	
	public MediaFolder getJasperReportsMediaFolder()
	{
		final Collection<MediaFolder> folders = MediaManager.getInstance().getMediaFolderByQualifier(BelrevioConstants.JASPER_REPORTS_MEDIA_FOLDER);
		if (folders.isEmpty())
		{
			return null;
		}
		// When several folders share the qualifier, the collection iterator's first element is
		// returned.
		return folders.iterator().next();
	}

	private void importCSVFromResources( final String csv ) throws Exception
	{
		// The defaults are UTF-8, a semicolon field separator, a double-quote quote character and
		// code execution enabled.
		importCSVFromResources( csv, "UTF-8", ';', '"', true );
	}
	
	private void importCSVFromResources( final String csv, final String encoding, final char fieldseparator, final char quotecharacter, final boolean codeExecution )
			throws Exception
	{
		LOG.info( "importing resource " + csv );
		// The leading slash makes the path resolve from the classpath root through
		// CockpitManager's class. A missing resource only logs a warning and returns.
		final InputStream is = CockpitManager.class.getResourceAsStream( csv );
		if( is == null )
		{
			LOG.warn("Import resource '" + csv + "' not found!");
			return;
		}
		try
		{
			ImpExManager.getInstance().importData(is, encoding, fieldseparator, quotecharacter, codeExecution);
		}
		finally
		{
			// Closing in finally releases the stream even when the import throws.
			is.close();
		}
	}
	
	private static FileFilter jasperReportFilesFilter  = new FileFilter()
	{
		@Override
		public boolean accept(final File file)
		{
			return file.getName().endsWith(".jrxml");
		}
	};
}
