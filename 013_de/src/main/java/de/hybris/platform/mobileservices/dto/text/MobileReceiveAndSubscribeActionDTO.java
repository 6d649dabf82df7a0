/*
 * Holds an action that, on an incoming SMS, adds the sender to a PhoneNumberListDTO or takes the
 * sender off it, together with a success message and a default error message. It maps onto
 * MobileReceiveAndSubscribeActionModel, with code as the identifying property. Each setter adds
 * its property name to the inherited modifiedPropsSet and then stores the value, so a property set
 * to null still counts as modified.
 */
package de.hybris.platform.mobileservices.dto.text;

/**
 * Receive an SMS and subscribe the sender to, or remove the sender from, a list.
 *
 */
@de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode(factory = de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, target = de.hybris.platform.mobileservices.model.text.MobileReceiveAndSubscribeActionModel.class, uidProperties =
{ "code" })
@javax.xml.bind.annotation.XmlRootElement(name = "mobilereceiveandsubscribeaction")
public class MobileReceiveAndSubscribeActionDTO extends de.hybris.platform.mobileservices.dto.text.MobileReceiveGenericActionDTO
{
	private String _defaultErrorMessage;
	private de.hybris.platform.mobileservices.dto.text.PhoneNumberListDTO _list;
	// Boolean wrapper, so besides true and false the value can be left null.
	private Boolean _remove;
	private String _successMessage;

	public String getDefaultErrorMessage()
	{
		return _defaultErrorMessage;
	}
	public de.hybris.platform.mobileservices.dto.text.PhoneNumberListDTO getList()
	{
		return _list;
	}
	public Boolean getRemove()
	{
		return _remove;
	}
	public String getSuccessMessage()
	{
		return _successMessage;
	}
	public void setDefaultErrorMessage(final String value)
	{
		modifiedPropsSet.add("defaultErrorMessage");
		_defaultErrorMessage = value;
	}
	public void setList(final de.hybris.platform.mobileservices.dto.text.PhoneNumberListDTO value)
	{
		// The name is recorded before the assignment, so passing null still marks the list as
		// modified.
		modifiedPropsSet.add("list");
		_list = value;
	}
	public void setRemove(final Boolean value)
	{
		modifiedPropsSet.add("remove");
		_remove = value;
	}
	public void setSuccessMessage(final String value)
	{
		modifiedPropsSet.add("successMessage");
		_successMessage = value;
	}
}
