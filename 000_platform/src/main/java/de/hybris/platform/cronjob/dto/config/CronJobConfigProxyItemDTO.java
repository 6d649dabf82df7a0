/*
 * Carries the test email address of the cron job settings item, which the graph mapping identifies
 * by PK rather than by a code; the setter marks testEmailAddress as modified.
 */
package de.hybris.platform.cronjob.dto.config;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.cronjob.model.config.CronJobConfigProxyItemModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of the item that stands for the cron job settings, identified by its PK.
 */
@XmlRootElement(name = "cronjobconfigproxyitem")
@GraphNode(target = CronJobConfigProxyItemModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class CronJobConfigProxyItemDTO extends ItemDTO
{
	private String _testEmailAddress;

	public String getTestEmailAddress()
	{
		return _testEmailAddress;
	}

	public void setTestEmailAddress(final String value)
	{
		// The recorded name matches the TESTEMAILADDRESS attribute constant in
		// GeneratedCronJobConstants, since both spell testEmailAddress.
		modifiedPropsSet.add("testEmailAddress");
		_testEmailAddress = value;
	}
}
