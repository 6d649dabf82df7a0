/*
 * Extends the content block DTO with an image media reference and a caption, mapped to
 * ImageBlockModel by pk and bound as "imageblock". Both setters mark their property in the
 * inherited modifiedPropsSet before storing.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.print.model.ImageBlockModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={ "pk" })
@XmlRootElement(name="imageblock")
public class ImageBlockDTO extends ContentBlockDTO {
	// The media DTO object itself is kept, so edits to it after setImage show through here.
	private MediaDTO _image;
	private String _caption;
	
	public String getCaption()
	{
		 return _caption;
	}
	public MediaDTO getImage()
	{
		 return _image;
	}
	public void setCaption(String value)
	{
		modifiedPropsSet.add("caption");
		 _caption = value;
	}
	public void setImage(MediaDTO value)
	{
		modifiedPropsSet.add("image");
		 _image = value;
	}
}
