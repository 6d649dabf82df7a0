package de.hybris.platform.mediaconversion.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.media.MediaContainerDTO;
import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.mediaconversion.model.ConversionErrorLogModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/** Class representation of ConversionErrorLog model.
 * <br/>
 * <br/><b>Attributes:</b><br/><ul>
 * <li>container</li>
 * <li>errorMessage</li>
 * <li>sourceMedia</li>
 * <li>targetFormat</li>
 * </ul>
 * <p/>
 *
 */
@XmlRootElement(name="conversionerrorlog")
@GraphNode(target=ConversionErrorLogModel.class, factory=GenericNodeFactory.class, uidProperties="pk")
public class ConversionErrorLogDTO extends ItemDTO
{
	/** attribute MediaContainer. container of the media for which the error occurred.<br/> */
	private MediaContainerDTO _container;

	/**
	 * Returns the stored reference as it was set, or null when the container was never set or was
	 * set to null.
	 */
	public MediaContainerDTO getContainer()
	{
		return this._container ;
	}

	public void setContainer(final MediaContainerDTO value)
	{
		// The property name is recorded before the value is stored, so passing null still counts
		// as a change. The string must match the property name exactly.
		this.modifiedPropsSet.add("container");
		this._container = value;
	}

	/** attribute String. the error message.<br/> */
	private String _errorMessage;

	public String getErrorMessage()
	{
		return this._errorMessage ;
	}

	public void setErrorMessage(final String value)
	{
		// Like the other setters, this marks errorMessage as modified even when the value is null
		// or unchanged.
		this.modifiedPropsSet.add("errorMessage");
		this._errorMessage = value;
	}

	/** attribute Media. the source media.<br/> */
	private MediaDTO _sourceMedia;

	public MediaDTO getSourceMedia()
	{
		return this._sourceMedia ;
	}

	public void setSourceMedia(final MediaDTO value)
	{
		this.modifiedPropsSet.add("sourceMedia");
		this._sourceMedia = value;
	}

	/** attribute ConversionMediaFormat. the target format of the conversion.<br/> */
	private ConversionMediaFormatDTO _targetFormat;

	public ConversionMediaFormatDTO getTargetFormat()
	{
		return this._targetFormat ;
	}

	public void setTargetFormat(final ConversionMediaFormatDTO value)
	{
		this.modifiedPropsSet.add("targetFormat");
		this._targetFormat = value;
	}

}
