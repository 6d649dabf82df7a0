package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

/**
 * The simple content of a complex type: the extension of a simple type.
 */
public class SimpleContent extends OpenAttrs
{
	private SimpleExtensionType extension;

	public SimpleExtensionType getExtension()
	{
		return extension;
	}

	public void setExtension(final SimpleExtensionType extension)
	{
		this.extension = extension;
	}
}
