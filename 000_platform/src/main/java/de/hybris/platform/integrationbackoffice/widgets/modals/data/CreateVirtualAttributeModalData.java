package de.hybris.platform.integrationbackoffice.widgets.modals.data;

/**
 * What the modal for a virtual attribute gives: the attribute's alias and its descriptor, either a new one (its code,
 * the location of the logic that computes the value, the code of the value's type) or an existing one of the code.
 */
public class CreateVirtualAttributeModalData
{
	private final String alias;
	private final String descriptorCode;
	private final String logicLocation;
	private final String type;
	private final boolean newDescriptor;

	public CreateVirtualAttributeModalData(final String alias, final String descriptorCode, final String logicLocation,
			final String type, final boolean newDescriptor)
	{
		this.alias = alias;
		this.descriptorCode = descriptorCode;
		this.logicLocation = logicLocation;
		this.type = type;
		this.newDescriptor = newDescriptor;
	}

	public String getAlias()
	{
		return alias;
	}

	public String getDescriptorCode()
	{
		return descriptorCode;
	}

	public String getLogicLocation()
	{
		return logicLocation;
	}

	public String getType()
	{
		return type;
	}

	/**
	 * @return whether the descriptor is to be created; else an existing descriptor of the code is meant
	 */
	public boolean isNewDescriptor()
	{
		return newDescriptor;
	}
}
