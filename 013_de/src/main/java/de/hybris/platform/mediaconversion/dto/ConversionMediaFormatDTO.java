/*
 * Carries a conversion media format's attributes for XML binding and for graph transformation to
 * ConversionMediaFormatModel, where the GraphNode annotation names qualifier as the identifying
 * property. Each setter adds the attribute name to the inherited modifiedPropsSet and then stores
 * the value, so that set records which attributes were assigned, even to null. Getters only read
 * the field, and values are stored by reference with no checks.
 */
package de.hybris.platform.mediaconversion.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.core.dto.media.MediaFormatDTO;
import de.hybris.platform.mediaconversion.model.ConversionMediaFormatModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/** Class representation of ConversionMediaFormat model.
 * <br/>
 * <br/><b>Attributes:</b><br/><ul>
 * <li>conversion</li>
 * <li>conversionStrategy</li>
 * <li>inputFormat</li>
 * <li>mediaAddOns</li>
 * <li>mimeType</li>
 * </ul>
 * <p/>
 *
 */
@XmlRootElement(name="conversionmediaformat")
@GraphNode(target=ConversionMediaFormatModel.class, factory=GenericNodeFactory.class, uidProperties="qualifier")
public class ConversionMediaFormatDTO extends MediaFormatDTO
{
	/** attribute String. the conversion command.<br/> */
	private String _conversion;

	public String getConversion()
	{
		return this._conversion ;
	}

	public void setConversion(final String value)
	{
		// The name is added on every call, even when the value is null or unchanged, so the call
		// itself marks conversion as modified.
		this.modifiedPropsSet.add("conversion");
		this._conversion = value;
	}

	/** attribute String. the className of the media conversion strategy. <br/> */
	private String _conversionStrategy;

	public String getConversionStrategy()
	{
		return this._conversionStrategy ;
	}

	public void setConversionStrategy(final String value)
	{
		this.modifiedPropsSet.add("conversionStrategy");
		this._conversionStrategy = value;
	}

	/** attribute ConversionMediaFormat. input format.<br/> */
	private ConversionMediaFormatDTO _inputFormat;

	/**
	 * The input format is itself a ConversionMediaFormatDTO, so formats can chain, and nothing
	 * here stops a format from referencing itself.
	 */
	public ConversionMediaFormatDTO getInputFormat()
	{
		return this._inputFormat ;
	}

	public void setInputFormat(final ConversionMediaFormatDTO value)
	{
		this.modifiedPropsSet.add("inputFormat");
		this._inputFormat = value;
	}

	/** attribute Media. add on media (e.g. font)<br/> */
	private List<MediaDTO> _mediaAddOns;

	/**
	 * JAXB writes the list as one mediaAddOns element with a media element per entry; a null list
	 * writes no wrapper at all.
	 */
	@XmlElementWrapper(name="mediaAddOns")
	@XmlElement(name="media")
	public List<MediaDTO> getMediaAddOns()
	{
		return this._mediaAddOns ;
	}

	public void setMediaAddOns(final List<MediaDTO> value)
	{
		// The list is kept as passed, not copied, so the caller's later edits show through
		// getMediaAddOns; only replacing the list marks mediaAddOns as modified, editing its
		// entries does not.
		this.modifiedPropsSet.add("mediaAddOns");
		this._mediaAddOns = value;
	}

	/** attribute String. the assigned mime type<br/> */
	private String _mimeType;

	public String getMimeType()
	{
		return this._mimeType ;
	}

	public void setMimeType(final String value)
	{
		this.modifiedPropsSet.add("mimeType");
		this._mimeType = value;
	}

}
