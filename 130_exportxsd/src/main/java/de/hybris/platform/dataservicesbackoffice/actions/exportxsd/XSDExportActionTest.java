/*
 * Plugs XSDExportAction into the shared action test base, which gets the instance under test from
 * getActionInstance after Mockito injects mocks into it.
 */
package de.hybris.platform.dataservicesbackoffice.actions.exportxsd;

import com.calvitro.cockpitng.testing.AbstractActionUnitTest;

import org.mockito.InjectMocks;

public class XSDExportActionTest extends AbstractActionUnitTest<XSDExportAction>
{
    @InjectMocks
    XSDExportAction action = new XSDExportAction();


    @Override
    public XSDExportAction getActionInstance()
    {
        return action;
    }
}
