/*
 * Backoffice action that takes an audit report code from the action context and asks the XSD
 * generation service for schema text. It offers that text to the browser as a download named
 * "report-<code>.xsd". canPerform accepts only String data, and the cast in perform relies on
 * that. Any exception from generation or the download is caught, logged and sent to the user as a
 * FAILURE notification. In that case the result becomes ERROR and carries the exception message as
 * its data.
 */
package de.hybris.platform.dataservicesbackoffice.actions.exportxsd;

import com.calvitro.backoffice.widgets.notificationarea.NotificationService;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;

import de.hybris.platform.dataservicesbackoffice.audit.AuditReportXSDGenerationService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Filedownload;

/**
 * Given an audit report code, generate the corresponding XSD file.
 * It triggers a download after generation.
 */
public class XSDExportAction implements CockpitAction<Object, String> {

    private static final Logger LOGGER = LoggerFactory.getLogger(XSDExportAction.class);
    /**
     * Label key for the error text; the report code fills its first argument.
     */
    private static final String UNABLE_GENERATE_REPORT_ERROR = "dataservices.backoffice.unable.generate.report";

    /**
     * Injected by the container; perform calls it to generate the XSD text.
     */
    @Resource
    private AuditReportXSDGenerationService auditReportXSDGenerationService;

    /**
     * Injected by the container; perform uses it only on the failure path.
     */
    @Resource
    private NotificationService notificationService;

    public ActionResult<String> perform(final ActionContext<Object> context) {
        LOGGER.info(new StringBuilder("Create XSD for audit report with code: ").append(context.getData()).toString());
        final String reportName = (String) context.getData();
        // Starts as SUCCESS; the catch block switches it to ERROR.
        final ActionResult<String> result = new ActionResult<>(ActionResult.SUCCESS);

        try {
            final String content = auditReportXSDGenerationService.generate(reportName);
            // Runs only after generation succeeds, so a failed generation never starts a download,
            // for example code "sales" gives "report-sales.xsd".
            writeBinaryResponse("report-" + reportName + ".xsd", content);
            result.setData(content);
        } catch (final Exception e) {
            // Localized message with the report code, reused for both the log entry and the result
            // message.
            final String errorResponse = Labels.getLabel(UNABLE_GENERATE_REPORT_ERROR, new Object[] {reportName});
            LOGGER.error(errorResponse, e);
            notificationService.notifyUser(
                    notificationService.getWidgetNotificationSource(context), //NOSONAR
                    UNABLE_GENERATE_REPORT_ERROR,
                    NotificationEvent.Level.FAILURE,
                    reportName,
                    e
            );
            result.setResultCode(ActionResult.ERROR);
            result.setResultMessage(errorResponse);
            // On failure the data holds the exception message instead of XSD content.
            result.setData(e.getMessage());
        }

        return result;
    }

    /**
     * Sends the content as UTF-8 plain text through ZK; the unit test stubs this method so no real
     * download runs.
     */
    protected void writeBinaryResponse(final String fileName, final String content) {
        Filedownload.save(content, "text/plain;charset=UTF-8", fileName);
    }

    /**
     * True only for String data; a Long, for example, gives false.
     */
    public boolean canPerform(final ActionContext<Object> context) {
        final boolean canPerform = context.getData() instanceof String;
        LOGGER.trace("Can Perform XSD action for: {}? {}", context.getData(), canPerform);
        return canPerform;
    }

    /**
     * No confirmation dialog is requested, so getConfirmationMessage can return null.
     */
    public boolean needsConfirmation(final ActionContext<Object> context) {
        return false;
    }

    public String getConfirmationMessage(final ActionContext<Object> context) {
        return null;
    }
}
