/*
 * Carries one chapter of a publication as a transfer object, extending PublicationComponentDTO
 * with texts, file location, revenue figures, a status kept as a String, preview files, its pages
 * and its place in a chapter tree. The tree is held from both sides: superChapter points up and
 * subChapters lists the children, and neither setter updates the other, so callers must set both
 * ends. JAXB binds it as root element chapter, and GraphNode ties it to ChapterModel with pk as
 * the identifying property. Each setter records the property name in modifiedPropsSet before
 * storing the value, and getters return the stored references unchanged.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.print.model.ChapterModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ChapterModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "chapter")
public class ChapterDTO extends PublicationComponentDTO
{

	/**
	 * The chapter's configuration, which carries the level and paragraph style set on
	 * ChapterConfigurationDTO.
	 */
	private ChapterConfigurationDTO _chapterConfiguration;
	private String _code;
	private String _comment;
	private String _description;
	private String _documentTemplate;
	private String _fileName;
	private String _filePath;
	private String _footer;
	private String _header;
	private List<PageDTO> _pages;
	private MediaDTO _picture;
	/**
	 * Planned and reached revenue are boxed Doubles, so null means unset and is distinct from 0.0.
	 */
	private Double _plannedRevenue;
	/**
	 * The three preview collections all hold CometFileDTO and are told apart in XML only by their
	 * wrapper element.
	 */
	private Collection<CometFileDTO> _previewImages;
	private Collection<CometFileDTO> _previewPdfs;
	private Collection<CometFileDTO> _previews;
	private Double _reachedRevenue;
	private String _status;
	private List<ChapterDTO> _subChapters;
	private String _subTitle;
	private String _subTitle2;
	private ChapterDTO _superChapter;
	private String _title;

	public ChapterConfigurationDTO getChapterConfiguration()
	{
		return _chapterConfiguration;
	}

	public String getCode()
	{
		return _code;
	}

	public String getComment()
	{
		return _comment;
	}

	public String getDescription()
	{
		return _description;
	}

	public String getDocumentTemplate()
	{
		return _documentTemplate;
	}

	public String getFileName()
	{
		return _fileName;
	}

	public String getFilePath()
	{
		return _filePath;
	}

	public String getFooter()
	{
		return _footer;
	}

	public String getHeader()
	{
		return _header;
	}

	/**
	 * JAXB writes one pages wrapper element holding one page element per entry, so two pages give
	 * a pages element with two page children.
	 */
	@XmlElementWrapper(name = "pages")
	@XmlElement(name = "page")
	public List<PageDTO> getPages()
	{
		return _pages;
	}

	public MediaDTO getPicture()
	{
		return _picture;
	}

	public Double getPlannedRevenue()
	{
		return _plannedRevenue;
	}

	/**
	 * All three preview getters emit their entries as cometFile elements; only the wrapper name,
	 * here previewImages, marks which collection they belong to, so renaming a wrapper changes how
	 * XML readers must find them.
	 */
	@XmlElementWrapper(name = "previewImages")
	@XmlElement(name = "cometFile")
	public Collection<CometFileDTO> getPreviewImages()
	{
		return _previewImages;
	}

	@XmlElementWrapper(name = "previewPdfs")
	@XmlElement(name = "cometFile")
	public Collection<CometFileDTO> getPreviewPdfs()
	{
		return _previewPdfs;
	}

	@XmlElementWrapper(name = "previews")
	@XmlElement(name = "cometFile")
	public Collection<CometFileDTO> getPreviews()
	{
		return _previews;
	}

	public Double getReachedRevenue()
	{
		return _reachedRevenue;
	}

	/**
	 * Status stays a String in the DTO; the getter and the setter name opposite interceptor
	 * classes for the graph transformer.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getStatus()
	{
		return _status;
	}

	/**
	 * Child chapters reuse the chapter element name inside a subChapters wrapper, so a nested
	 * chapter has the same XML shape as a top-level one.
	 */
	@XmlElementWrapper(name = "subChapters")
	@XmlElement(name = "chapter")
	public List<ChapterDTO> getSubChapters()
	{
		return _subChapters;
	}

	public String getSubTitle()
	{
		return _subTitle;
	}

	public String getSubTitle2()
	{
		return _subTitle2;
	}

	public ChapterDTO getSuperChapter()
	{
		return _superChapter;
	}

	public String getTitle()
	{
		return _title;
	}

	/**
	 * The literal passed to modifiedPropsSet must match the property name; setSubTitle2, for
	 * example, records subTitle2.
	 */
	public void setChapterConfiguration(final ChapterConfigurationDTO value)
	{
		modifiedPropsSet.add("chapterConfiguration");
		_chapterConfiguration = value;
	}

	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		_code = value;
	}

	public void setComment(final String value)
	{
		modifiedPropsSet.add("comment");
		_comment = value;
	}

	public void setDescription(final String value)
	{
		modifiedPropsSet.add("description");
		_description = value;
	}

	public void setDocumentTemplate(final String value)
	{
		modifiedPropsSet.add("documentTemplate");
		_documentTemplate = value;
	}

	public void setFileName(final String value)
	{
		modifiedPropsSet.add("fileName");
		_fileName = value;
	}

	public void setFilePath(final String value)
	{
		modifiedPropsSet.add("filePath");
		_filePath = value;
	}

	public void setFooter(final String value)
	{
		modifiedPropsSet.add("footer");
		_footer = value;
	}

	public void setHeader(final String value)
	{
		modifiedPropsSet.add("header");
		_header = value;
	}

	public void setPages(final List<PageDTO> value)
	{
		modifiedPropsSet.add("pages");
		_pages = value;
	}

	public void setPicture(final MediaDTO value)
	{
		modifiedPropsSet.add("picture");
		_picture = value;
	}

	public void setPlannedRevenue(final Double value)
	{
		modifiedPropsSet.add("plannedRevenue");
		_plannedRevenue = value;
	}

	public void setPreviewImages(final Collection<CometFileDTO> value)
	{
		modifiedPropsSet.add("previewImages");
		_previewImages = value;
	}

	public void setPreviewPdfs(final Collection<CometFileDTO> value)
	{
		modifiedPropsSet.add("previewPdfs");
		_previewPdfs = value;
	}

	public void setPreviews(final Collection<CometFileDTO> value)
	{
		modifiedPropsSet.add("previews");
		_previews = value;
	}

	public void setReachedRevenue(final Double value)
	{
		modifiedPropsSet.add("reachedRevenue");
		_reachedRevenue = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setStatus(final String value)
	{
		modifiedPropsSet.add("status");
		_status = value;
	}

	public void setSubChapters(final List<ChapterDTO> value)
	{
		modifiedPropsSet.add("subChapters");
		_subChapters = value;
	}

	public void setSubTitle(final String value)
	{
		modifiedPropsSet.add("subTitle");
		_subTitle = value;
	}

	public void setSubTitle2(final String value)
	{
		modifiedPropsSet.add("subTitle2");
		_subTitle2 = value;
	}

	/**
	 * Does not add this chapter to the parent's subChapters; that list has to be set separately.
	 */
	public void setSuperChapter(final ChapterDTO value)
	{
		modifiedPropsSet.add("superChapter");
		_superChapter = value;
	}

	public void setTitle(final String value)
	{
		modifiedPropsSet.add("title");
		_title = value;
	}


}
