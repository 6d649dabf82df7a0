/*
 * Unit-tests XSDExportAction with Mockito. The action is a spy with a mocked generation service,
 * context and notification service injected, so perform runs for real while writeBinaryResponse is
 * stubbed. setUp makes the context return a String code and generation return "content". The tests
 * cover the success path, canPerform for String and Long data, and the failure path where
 * generation throws.
 */
package de.hybris.platform.dataservicesbackoffice.actions.exportxsd;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyString;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.calvitro.backoffice.widgets.notificationarea.NotificationService;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.actions.ActionResult;

import de.hybris.platform.dataservicesbackoffice.audit.AuditReportXSDGenerationService;

import javax.xml.bind.JAXBException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InjectMocks;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.Spy;
import org.mockito.runners.MockitoJUnitRunner;

@RunWith(MockitoJUnitRunner.class)
public class XSDExportActionUnitTest {

    @Spy
    @InjectMocks
    private XSDExportAction exportAction = new XSDExportAction();
    @Mock
    private AuditReportXSDGenerationService xsdGenerationService;
    @Mock
    private ActionContext<Object> context;
    @Mock
    private NotificationService notificationService;

    @Before
    public void setUp() throws Exception {
        Mockito.when(context.getData()).thenReturn("fakeAuditReportCode");
        Mockito.when(xsdGenerationService.generate(any())).thenReturn("content");
        // The doNothing().when form is needed on a spy, because when(spy.method()) would call the
        // real method and start the ZK download.
        doNothing().when(exportAction).writeBinaryResponse(anyString(), anyString());
    }

    @Test
    public void testXSDGeneratorIsCalled() throws JAXBException {

        // when
        final ActionResult<String> result = exportAction.perform(context);

        // then
        verify(xsdGenerationService, times(1)).generate("fakeAuditReportCode");
        // Expected name built from the code: "report-" + "fakeAuditReportCode" + ".xsd".
        verify(exportAction, times(1)).writeBinaryResponse("report-fakeAuditReportCode.xsd", "content");

        assertThat(result.getResultCode()).isEqualTo(ActionResult.SUCCESS);
    }

    /**
     * Replaces the String stubbed in setUp with a Long so the instanceof check fails.
     */
    @Test
    public void testXSDGeneratorCannotPerformWithALong() {

        // given
        Mockito.when(context.getData()).thenReturn(1l);

        // when
        final boolean r = exportAction.canPerform(context);

        // then
        assertThat(r).isFalse();
    }

    /**
     * Relies on the String data stubbed in setUp.
     */
    @Test
    public void testXSDGeneratorCanPerformWithAString() {

        // when
        final boolean r = exportAction.canPerform(context);

        // then
        assertThat(r).isTrue();
    }

    /**
     * anyString matches the stubbed String code, so this throwing stub overrides the one from
     * setUp.
     */
    @Test
    public void testNotificationOnXsdGenerationError() throws JAXBException {

        // given
        Mockito.when(xsdGenerationService.generate(anyString())).thenThrow(new RuntimeException("FakeException"));

        // when
        final ActionResult<String> result = exportAction.perform(context);

        // then
        verify(xsdGenerationService).generate("fakeAuditReportCode");
        // No download may start once generation has thrown.
        verify(exportAction, never()).writeBinaryResponse(anyString(), anyString());

        assertThat(result.getResultCode()).isEqualTo(ActionResult.ERROR);
        // The exception message becomes the result data.
        assertThat(result.getData()).isEqualTo("FakeException");
    }
}
