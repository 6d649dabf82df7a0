/*
 * Hands Mockito a fresh XSDExportAction, with mocks injected into its fields, to the
 * AbstractActionUnitTest base class through getActionInstance.
 */
package de.hybris.platform.dataservicesbackoffice.actions.exportxsd;

import com.calvitro.cockpitng.testing.AbstractActionUnitTest;

import org.mockito.InjectMocks;

public class XSDExportActionTest extends AbstractActionUnitTest<XSDExportAction> {

    @InjectMocks
    private XSDExportAction action = new XSDExportAction();

    @Override
    public XSDExportAction getActionInstance() {
        return action;
    }
}
