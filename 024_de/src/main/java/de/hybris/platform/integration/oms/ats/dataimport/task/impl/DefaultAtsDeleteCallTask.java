/*
 * Runs one step on an ATS header batch: when the header is not in error and has a latest change
 * timestamp, that timestamp goes to the export facade's unmarkSkuForExport and is then saved with
 * setLastLanmeRioPollingTime. The same header object is returned on every path. Both collaborators
 * are set through @Required setters and must be injected before execute runs.
 */
package de.hybris.platform.integration.oms.ats.dataimport.task.impl;

import com.calvitro.oms.export.api.ats.ATSExportFacade;

import de.hybris.platform.integration.commons.services.OndemandGlobalPreferenceService;
import de.hybris.platform.integration.oms.ats.dataimport.batch.BatchAtsHeader;
import de.hybris.platform.integration.oms.ats.dataimport.task.AtsHeaderTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class DefaultAtsDeleteCallTask implements AtsHeaderTask {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultAtsDeleteCallTask.class);

    private OndemandGlobalPreferenceService ondemandGlobalPreferenceService;
    private ATSExportFacade atsExportFacade;

    @Override
    public BatchAtsHeader execute(BatchAtsHeader header) {

        // An errored header skips both calls, so the export marks and the stored polling time stay
        // as they were.
        if (header.isInError()) {
            LOG.error("The ats import was in error.");
            return header;
        }

        // getAtsChanges is checked first so getLatestChange is never called on null; with no
        // timestamp there is nothing to unmark or record.
        if (header.getAtsChanges() == null || header.getAtsChanges().getLatestChange() == null) {
            return header;
        }

        LOG.info("Delete the ATS with timestamp {}", header.getAtsChanges().getLatestChange());
        getAtsExportFacade().unmarkSkuForExport(header.getAtsChanges().getLatestChange());

        LOG.info("update the timestamp {}", header.getAtsChanges().getLatestChange());
        // Runs after the unmark call, so if that call throws, the stored polling time keeps its
        // old value.
        getOndemandGlobalPreferenceService().setLastLanmeRioPollingTime(header.getAtsChanges().getLatestChange());

        return header;
    }

    public OndemandGlobalPreferenceService getOndemandGlobalPreferenceService() {
		return ondemandGlobalPreferenceService;
	}

	@Required
	public void setOndemandGlobalPreferenceService(
			OndemandGlobalPreferenceService ondemandGlobalPreferenceService) {
		this.ondemandGlobalPreferenceService = ondemandGlobalPreferenceService;
	}

	public ATSExportFacade getAtsExportFacade() {
		return atsExportFacade;
	}

	@Required
	public void setAtsExportFacade(ATSExportFacade atsExportFacade) {
		this.atsExportFacade = atsExportFacade;
	}
}
