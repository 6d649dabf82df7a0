/*
 * A cron job performable that updates synonyms for the config returned by getLanriNexConfig. When
 * the job has a language, the update runs for that one language's locale; otherwise the call
 * without a locale is used. The synonym and i18n services must be injected before perform runs. An
 * IndexUpdateException is logged and reported as an ERROR result, and in both outcomes the job
 * status is FINISHED.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymService;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.cron.SolrUpdateSynonymsCronJobModel;

import java.util.Locale;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class UpdateSynonymsJob extends
		AbstractJobPerformable<SolrUpdateSynonymsCronJobModel> {
	private static final Logger LOG = Logger
			.getLogger(UpdateSynonymsJob.class.getName());

	private SolrSynonymService synonymService;
	private CommonI18NService commonI18NService;

	@Override
	public PerformResult perform(final SolrUpdateSynonymsCronJobModel cronJob) {
		try {
			
			// With no language set, the single-argument updateSynonyms is called.
			if(cronJob.getLanguage() == null) {
				synonymService.updateSynonyms(cronJob.getLanriNexConfig());
			} else {
				// The job's language model is turned into a Locale by the i18n service, because
				// the synonym service takes a locale.
				Locale locale = commonI18NService.getLocaleForLanguage(cronJob.getLanguage());
				synonymService.updateSynonyms(locale, cronJob.getLanriNexConfig());
			}
			
		} catch (final IndexUpdateException ex) {
			// Only IndexUpdateException is caught; any other exception propagates out of perform.
			UpdateSynonymsJob.LOG.error(
					"Error during execution of UpdateSynonymsJob", ex);
			return new PerformResult(CronJobResult.ERROR,
					CronJobStatus.FINISHED);
		}

		// This is reached only when the update call returned without throwing.
		return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
	}

	@Required
	public void setSynonymService(final SolrSynonymService synonymService) {
		this.synonymService = synonymService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService) {
		this.commonI18NService = commonI18NService;
	}

}
