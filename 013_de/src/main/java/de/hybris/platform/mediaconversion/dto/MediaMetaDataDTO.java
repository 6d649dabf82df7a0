package de.hybris.platform.mediaconversion.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.mediaconversion.model.MediaMetaDataModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/** Class representation of MediaMetaData model.
 * <br/>
 * <br/><b>Attributes:</b><br/><ul>
 * <li>code</li>
 * <li>groupName</li>
 * <li>media</li>
 * <li>value</li>
 * </ul>
 * <p/>
 *
 */
@XmlRootElement(name="mediametadata")
@GraphNode(target=MediaMetaDataModel.class, factory=GenericNodeFactory.class, uidProperties="pk")
public class MediaMetaDataDTO extends ItemDTO
{
	/** attribute String. the meta data code.<br/> */
	private String _code;

	/**
	 * Code and group name are plain strings stored as given, without trimming or validation.
	 */
	public String getCode()
	{
		return this._code ;
	}

	public void setCode(final String value)
	{
		this.modifiedPropsSet.add("code");
		this._code = value;
	}

	/** attribute String. the meta data group name.<br/> */
	private String _groupName;

	public String getGroupName()
	{
		return this._groupName ;
	}

	public void setGroupName(final String value)
	{
		this.modifiedPropsSet.add("groupName");
		this._groupName = value;
	}

	/** attribute Media. the media<br/> */
	private MediaDTO _media;

	public MediaDTO getMedia()
	{
		return this._media ;
	}

	public void setMedia(final MediaDTO value)
	{
		// Marks media as modified even when null is passed, so a call with null is still recorded,
		// unlike never calling the setter.
		this.modifiedPropsSet.add("media");
		this._media = value;
	}

	/** attribute String. the actual meta data value as string,<br/> */
	private String _value;

	public String getValue()
	{
		return this._value ;
	}

	public void setValue(final String value)
	{
		// The parameter named value is stored in the field _value. The leading underscore keeps
		// the field distinct from the parameter.
		this.modifiedPropsSet.add("value");
		this._value = value;
	}

}
