package de.hybris.platform.cmscockpit.services.config;

/**
 * How the type lists of the CMS wizards show an element type: its image.
 */
public class ContentElementConfiguration
{
	private String image;

	/**
	 * @return the URI of the element's image, null for the list's default one
	 */
	public String getImage()
	{
		return image;
	}

	public void setImage(final String image)
	{
		this.image = image;
	}
}
