/*
 * Imports a user group from an LDIF file through the LDIF import cron job, with the mapping taken
 * from a configuration file. Both files are loaded from the test classpath into new media. The job
 * runs in file-based import mode. The test then checks the job's result, the destination media it
 * produced and the DN attribute of the imported group.
 */
package de.hybris.platform.ldap.jalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.ldap.constants.GeneratedLDAPConstants;
import de.hybris.platform.testframework.HybrisJUnit4TransactionalTest;

import java.io.InputStream;
import java.util.Collections;

import org.junit.Test;


/**
 * The LDIF import of the console's LDIF wizard: its cron job imports the groups of an LDIF file by a configuration.
 */
public class LDIFImportJobTest extends HybrisJUnit4TransactionalTest
{
	/**
	 * Creates the media through the composed type named by type, so the unchecked cast to T holds
	 * only when the caller's target class matches that type code. The nanosecond suffix gives each
	 * created media a distinct code.
	 */
	private static <T extends Media> T media(final String type, final String resource) throws Exception
	{
		final T media = (T) TypeManager.getInstance().getComposedType(type)
				.newInstance(Collections.singletonMap("code", type + System.nanoTime()));
		// Try-with-resources closes the resource stream once all its bytes have been copied into
		// the media.
		try (InputStream data = LDIFImportJobTest.class.getResourceAsStream(resource))
		{
			media.setData(data.readAllBytes());
		}
		return media;
	}

	@Test
	public void theWizardsCronJobImportsTheGroupsOfAnLDIFFile() throws Exception
	{
		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();
		final LDIFImportCronJob cronJob = LDAPManager.getInstance().createDefaultLDIFImportCronJob();
		cronJob.setConfigFile(ctx, (ConfigurationMedia) media("ConfigurationMedia", "/test/job/test-configuration.xml"));
		cronJob.setLdifFile(ctx, (LDIFMedia) media("LDIFMedia", "/test/job/hybris-data.ldif"));
		cronJob.setImportmode(JaloSession.getCurrentSession().getEnumerationManager().getEnumerationValue(
				GeneratedLDAPConstants.TC.LDIFIMPORTMODEENUM, GeneratedLDAPConstants.Enumerations.LDIFImportModeEnum.FILEBASED));

		// The assertions read the result straight after this call, so they rely on the run being
		// finished when perform returns.
		cronJob.getJob().perform(cronJob, true);

		// The job's log text is the failure message, so a failed run shows why it failed.
		assertEquals(cronJob.getLogText(), cronJob.getSuccessResult(), cronJob.getResult());
		assertNotNull(cronJob.getDestMedia());
		// The imported group is looked up by its ID, and its DN must be the directory entry the
		// LDIF file placed it under.
		assertEquals("ou=hybris,dc=hybris,dc=de", UserManager.getInstance().getUserGroupByGroupID("hybris").getAttribute("DN"));
	}
}
