/*
 * Extends MediaDTO with links from a comet file to the page, publication or chapter it previews
 * and to its owning comet configuration. It is mapped to CometFileModel. Setters mark the property
 * as modified before storing the value.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.print.model.CometFileModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Like CometConfigurationDTO, this class is identified by "code" for the graph transformer, rather
 * than by "pk".
 */
@GraphNode(target = CometFileModel.class, factory = GenericNodeFactory.class, uidProperties = { "code" })
@XmlRootElement(name = "cometfile")
public class CometFileDTO extends MediaDTO
{

	private PageDTO _pagePreview;
	private PublicationDTO _publicationPreview;
	private ChapterDTO _chapterPreview;
	private CometConfigurationDTO _configuration;



	public CometFileDTO()
	{
	}



	public ChapterDTO getChapterPreview()
	{
		return _chapterPreview;
	}

	public CometConfigurationDTO getConfiguration()
	{
		return _configuration;
	}

	public PageDTO getPagePreview()
	{
		return _pagePreview;
	}

	public PublicationDTO getPublicationPreview()
	{
		return _publicationPreview;
	}

	public void setChapterPreview(final ChapterDTO value)
	{
		modifiedPropsSet.add("chapterPreview");
		this._chapterPreview = value;
	}

	// This back-reference is independent of CometConfigurationDTO.configurationFiles. Setting one
	// side does not add this file to the configuration's collection.
	public void setConfiguration(final CometConfigurationDTO value)
	{
		modifiedPropsSet.add("configuration");
		this._configuration = value;
	}

	public void setPagePreview(final PageDTO value)
	{
		modifiedPropsSet.add("pagePreview");
		this._pagePreview = value;
	}

	public void setPublicationPreview(final PublicationDTO value)
	{
		modifiedPropsSet.add("publicationPreview");
		this._publicationPreview = value;
	}
}
