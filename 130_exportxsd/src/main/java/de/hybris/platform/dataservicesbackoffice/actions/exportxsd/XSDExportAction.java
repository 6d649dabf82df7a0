/*
 * Backoffice action that takes a report code from the action context, asks the XSD generation
 * service for the schema text and offers it to the browser as a download named report-<code>.xsd.
 * canPerform enables the action only when the context data is a String, which perform then casts.
 * Any exception from generation or download is logged, shown to the user as a failure
 * notification, and turned into an ERROR result that carries the exception message. No
 * confirmation is asked before running.
 */
package de.hybris.platform.dataservicesbackoffice.actions.exportxsd;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.backoffice.widgets.notificationarea.event.NotificationUtils;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;
import com.calvitro.cockpitng.actions.CockpitAction;

import de.hybris.platform.dataservicesbackoffice.audit.AuditReportXSDGenerationService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.util.resource.Labels;
import org.zkoss.zul.Filedownload;

public class XSDExportAction implements CockpitAction<Object, String>
{
    private static final Logger LOGGER = LoggerFactory.getLogger(XSDExportAction.class);

    private static final String UNABLE_GENERATE_REPORT_ERROR = "dataservices.backoffice.unable.generate.report";

    @Resource
    public AuditReportXSDGenerationService auditReportXSDGenerationService;


    /**
     * Triggers the XSD generation service and downloads the XSD as a text file <tt>report-&lt;code&gt;.xsd</tt>.
     */
    @Override
    public ActionResult<String> perform(final ActionContext<Object> ctx)
    {
        LOGGER.info("Create XSD for audit report with code: {}", ctx.getData());

        // The cast relies on canPerform having accepted only String data.
        final String reportName = (String)ctx.getData();
        // The result starts as SUCCESS and is downgraded only in the catch block.
        final ActionResult<String> result = new ActionResult<>(ActionResult.SUCCESS);
        try
        {
            final String xsdContent = auditReportXSDGenerationService.generate(reportName);
            // For example, code "ABC" downloads as report-ABC.xsd. This runs before setData, so a
            // failed download leaves the data as the exception message instead of the XSD.
            writeBinaryResponse("report-" + reportName + ".xsd", xsdContent);
            result.setData(xsdContent);
        }
        catch(final Exception e)
        {
            // The label key is resolved with the report code as its argument for the log and the
            // result message. The notification below gets the raw key plus both the code and the
            // exception.
            final String failureMessage = Labels.getLabel(UNABLE_GENERATE_REPORT_ERROR, new Object[] { reportName });
            LOGGER.error(failureMessage, e);
            NotificationUtils.notifyUser(NotificationUtils.getWidgetNotificationSource(ctx), UNABLE_GENERATE_REPORT_ERROR,
                            NotificationEvent.Level.FAILURE, new Object[] { reportName, e });
            result.setResultCode(ActionResult.ERROR);
            result.setResultMessage(failureMessage);
            // Holds the exception message, which may be null.
            result.setData(e.getMessage());
        }

        return result;
    }


    /**
     * As an extension point for testing, writes the generated XSD as a download.
     *
     * @param filename
     *           a filename
     * @param xsdContent
     *           the XSD to write
     */
    protected void writeBinaryResponse(final String filename, final String xsdContent)
    {
        // Saves the text as UTF-8 plain text under the given name. A spy can stub this method so
        // perform runs without starting a real download.
        Filedownload.save(xsdContent, "text/plain;charset=UTF-8", filename);
    }


    @Override
    public boolean canPerform(final ActionContext<Object> ctx)
    {
        // instanceof is false for null, so missing data also disables the action.
        final boolean canPerform = ctx.getData() instanceof String;
        LOGGER.trace("Can Perform XSD action for: {}? {}", ctx.getData(), canPerform);
        return canPerform;
    }


    /**
     * Return <code>false</code>, the action does not require confirmation.
     */
    @Override
    public boolean needsConfirmation(final ActionContext<Object> ctx)
    {
        return false;
    }


    /**
     * Return <code>null</code>, the action does not require a confirmation message.
     */
    @Override
    public String getConfirmationMessage(final ActionContext<Object> ctx)
    {
        return null;
    }

}
