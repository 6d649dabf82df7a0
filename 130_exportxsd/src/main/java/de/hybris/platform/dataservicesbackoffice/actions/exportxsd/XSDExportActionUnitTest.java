/*
 * Tests XSDExportAction through a Mockito spy, so the real perform and canPerform run while
 * writeBinaryResponse is stubbed out and can be verified. setUp gives every test a String report
 * code and a generator that returns "content". Individual tests replace these stubs for the Long
 * and exception cases.
 */
package de.hybris.platform.dataservicesbackoffice.actions.exportxsd;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;

import de.hybris.platform.dataservicesbackoffice.audit.AuditReportXSDGenerationService;

import javax.xml.bind.JAXBException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Spy;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class XSDExportActionUnitTest
{
    /**
     * Combining Spy with InjectMocks puts the mocked service into the spied real instance, so a
     * protected method of the real class can be stubbed.
     */
    @Spy
    @InjectMocks
    private XSDExportAction exportAction = new XSDExportAction();

    @Mock
    private AuditReportXSDGenerationService xsdGenerationService;

    @Mock
    private ActionContext<Object> context;


    @Before
    public void setUp() throws Exception
    {
        when(context.getData()).thenReturn("fakeAuditReportCode");
        when(xsdGenerationService.generate(any())).thenReturn("content");
        // The doNothing().when form is required for a spy, because when(spy.method()) would call
        // the real method and try to start a download.
        doNothing().when(exportAction).writeBinaryResponse(anyString(), anyString());
    }


    @Test
    public void testXSDGeneratorIsCalled() throws JAXBException
    {
        final ActionResult<String> result = exportAction.perform(context);
        verify(xsdGenerationService, times(1)).generate("fakeAuditReportCode");
        // "fakeAuditReportCode" becomes report-fakeAuditReportCode.xsd by adding the "report-"
        // prefix and the ".xsd" suffix.
        verify(exportAction, times(1)).writeBinaryResponse("report-fakeAuditReportCode.xsd", "content");
        assertThat(result.getResultCode()).isEqualTo(ActionResult.SUCCESS);
    }


    @Test
    public void testXSDGeneratorCannnotPerformWithALong() throws JAXBException
    {
        // Overrides the String stub from setUp, so the instanceof check fails.
        when(context.getData()).thenReturn(Long.valueOf(1));
        final boolean r = exportAction.canPerform(context);
        assertThat(r).isFalse();
    }


    @Test
    public void testXSDGeneratorCanPerformWithAString() throws JAXBException
    {
        final boolean r = exportAction.canPerform(context);
        assertThat(r).isTrue();
    }


    @Test
    public void testNotificationOnXsdGenerationError() throws JAXBException
    {
        // Replaces the setUp stub; anyString matches the String code that perform passes.
        when(xsdGenerationService.generate(anyString())).thenThrow(new RuntimeException("FakeException"));

        final ActionResult<String> result = exportAction.perform(context);
        verify(xsdGenerationService).generate("fakeAuditReportCode");
        // The exception leaves the try block before the download step is reached.
        verify(exportAction, never()).writeBinaryResponse(anyString(), anyString());
        assertThat(result.getResultCode()).isEqualTo(ActionResult.ERROR);
        // On failure the data carries the exception message instead of XSD content.
        assertThat(result.getData()).isEqualTo("FakeException");
    }
}
