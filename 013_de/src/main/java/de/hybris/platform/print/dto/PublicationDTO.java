/*
 * Carries a publication's attributes between PublicationModel and XML as a JAXB-bound bean, with
 * its object-graph mapping declared by annotations. Each property is a private field with a plain
 * getter and a setter. Every setter first adds the property's name to the modifiedPropsSet
 * inherited from ItemDTO and then stores the value, so that set names every property assigned
 * since construction. Status and fileHandling are held as Strings, with converter interceptors
 * declared on their accessors. Collection properties are written as a wrapper element holding one
 * child element per entry.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.CurrencyDTO;
import de.hybris.platform.core.dto.media.MediaContextDTO;
import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.core.dto.security.PrincipalDTO;
import de.hybris.platform.core.dto.user.UserDTO;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode( target = PublicationModel.class, factory = GenericNodeFactory.class, uidProperties = { "pk" } )
@XmlRootElement( name = "publication" )
public class PublicationDTO extends ItemDTO
{
	// The underscore-prefixed fields are private and unannotated, so JAXB binds the public getter
	// and setter pairs instead. Element names therefore come from the accessors: getSubTitle2
	// gives subTitle2, and getVisibleInDTP gives visibleInDTP.
	private Collection<CometFileDTO> _previewPdfs;
	private UserDTO _sessionUser;
	// Booleans, Doubles and the Date use wrapper types, so each stays null until its setter runs,
	// and null remains distinct from false or 0.0.
	private Boolean _languageFallbackEnabled;
	private Double _plannedRevenue;
	private List<PrincipalDTO> _readPrincipals;
	private List<MediaDTO> _media;
	private PageFormatDTO _pageFormat;
	private Collection<PageDTO> _unassignedPages;
	private MediaContextDTO _defaultMediaContext;
	private MediaDTO _picture;
	private String _title;
	private String _subTitle;
	private Double _reachedRevenue;
	private String _fileName;
	// Status and fileHandling are stored as plain Strings; the converter interceptors declared on
	// their getters and setters turn them into and out of enum values.
	private String _status;
	private String _documentTemplate;
	private CometConfigurationDTO _configuration;
	private Collection<ChapterDTO> _rootChapters;
	private Date _priceDate;
	private Boolean _visibleInDTP;
	private String _comment;
	private String _description;
	private String _filePath;
	private MediaDTO _logo;
	private String _subTitle2;
	private String _code;
	private Collection<CometFileDTO> _previewImages;
	private CurrencyDTO _sessionCurrency;
	private Collection<CometFileDTO> _previews;
	private Boolean _pricesAreNet;
	private String _fileHandling;
	private ChaptersConfigurationDTO _chaptersConfiguration;
	private List<PrincipalDTO> _writePrincipals;
	private List<PublicationComponentDTO> _components;
	private Boolean _active;
	
	// Getters return the stored field as it is. For the collection properties, adding to a
	// returned list changes this DTO without going through a setter, so the change never reaches
	// modifiedPropsSet.
	public Boolean getActive()
	{
		return _active;
	}
	
	public ChaptersConfigurationDTO getChaptersConfiguration()
	{
		return _chaptersConfiguration;
	}
	
	public String getCode()
	{
		return _code;
	}
	
	public String getComment()
	{
		return _comment;
	}
	
	// Two entries marshal as
	// <components><publicationComponent/><publicationComponent/></components>. A null list leaves
	// out the wrapper, while an empty list yields an empty <components/>.
	@XmlElementWrapper( name = "components" )
	@XmlElement( name = "publicationComponent" )
	public List<PublicationComponentDTO> getComponents()
	{
		return _components;
	}
	
	public CometConfigurationDTO getConfiguration()
	{
		return _configuration;
	}
	
	public MediaContextDTO getDefaultMediaContext()
	{
		return _defaultMediaContext;
	}
	
	public String getDescription()
	{
		return _description;
	}
	
	public String getDocumentTemplate()
	{
		return _documentTemplate;
	}
	
	// The getter carries StringToHybrisEnumValueConverter and setFileHandling carries
	// HybrisEnumValueToStringConverter, so the graph transformer converts the String held here in
	// both directions; status uses the same pairing.
	@GraphProperty( interceptor = StringToHybrisEnumValueConverter.class )
	public String getFileHandling()
	{
		return _fileHandling;
	}
	
	public String getFileName()
	{
		return _fileName;
	}
	
	public String getFilePath()
	{
		return _filePath;
	}
	
	public Boolean getLanguageFallbackEnabled()
	{
		return _languageFallbackEnabled;
	}
	
	public MediaDTO getLogo()
	{
		return _logo;
	}
	
	// Wrapper and element share the name media, so the XML nests <media> inside <media>, with one
	// inner element per MediaDTO.
	@XmlElementWrapper( name = "media" )
	@XmlElement( name = "media" )
	public List<MediaDTO> getMedia()
	{
		return _media;
	}
	
	public PageFormatDTO getPageFormat()
	{
		return _pageFormat;
	}
	
	public MediaDTO getPicture()
	{
		return _picture;
	}
	
	public Double getPlannedRevenue()
	{
		return _plannedRevenue;
	}
	
	// previewImages, previewPdfs and previews all name their entries cometFile, so only the
	// wrapper element tells the three collections apart in the XML.
	@XmlElementWrapper( name = "previewImages" )
	@XmlElement( name = "cometFile" )
	public Collection<CometFileDTO> getPreviewImages()
	{
		return _previewImages;
	}
	
	@XmlElementWrapper( name = "previewPdfs" )
	@XmlElement( name = "cometFile" )
	public Collection<CometFileDTO> getPreviewPdfs()
	{
		return _previewPdfs;
	}
	
	@XmlElementWrapper( name = "previews" )
	@XmlElement( name = "cometFile" )
	public Collection<CometFileDTO> getPreviews()
	{
		return _previews;
	}
	
	public Date getPriceDate()
	{
		return _priceDate;
	}
	
	public Boolean getPricesAreNet()
	{
		return _pricesAreNet;
	}
	
	public Double getReachedRevenue()
	{
		return _reachedRevenue;
	}
	
	// readPrincipals and writePrincipals both use principal as the entry name; the surrounding
	// wrapper decides whether an entry lands in the read list or the write list on unmarshalling.
	@XmlElementWrapper( name = "readPrincipals" )
	@XmlElement( name = "principal" )
	public List<PrincipalDTO> getReadPrincipals()
	{
		return _readPrincipals;
	}
	
	@XmlElementWrapper( name = "rootChapters" )
	@XmlElement( name = "chapter" )
	public Collection<ChapterDTO> getRootChapters()
	{
		return _rootChapters;
	}
	
	public CurrencyDTO getSessionCurrency()
	{
		return _sessionCurrency;
	}
	
	public UserDTO getSessionUser()
	{
		return _sessionUser;
	}
	
	// Declares the string-to-enum interceptor on the read side, matching the enum-to-string
	// interceptor on setStatus.
	@GraphProperty( interceptor = StringToHybrisEnumValueConverter.class )
	public String getStatus()
	{
		return _status;
	}
	
	public String getSubTitle()
	{
		return _subTitle;
	}
	
	public String getSubTitle2()
	{
		return _subTitle2;
	}
	
	public String getTitle()
	{
		return _title;
	}
	
	@XmlElementWrapper( name = "unassignedPages" )
	@XmlElement( name = "page" )
	public Collection<PageDTO> getUnassignedPages()
	{
		return _unassignedPages;
	}
	
	public Boolean getVisibleInDTP()
	{
		return _visibleInDTP;
	}
	
	@XmlElementWrapper( name = "writePrincipals" )
	@XmlElement( name = "principal" )
	public List<PrincipalDTO> getWritePrincipals()
	{
		return _writePrincipals;
	}
	
	// Each setter adds the property name before assigning, whatever the value, so setActive(null),
	// or a repeated call with an unchanged value, still marks active as modified.
	public void setActive( final Boolean value )
	{
		this.modifiedPropsSet.add("active");
		this._active = value;
	}
	
	public void setChaptersConfiguration( final ChaptersConfigurationDTO value )
	{
		this.modifiedPropsSet.add("chaptersConfiguration");
		this._chaptersConfiguration = value;
	}
	
	public void setCode( final String value )
	{
		this.modifiedPropsSet.add("code");
		this._code = value;
	}
	
	public void setComment( final String value )
	{
		this.modifiedPropsSet.add("comment");
		this._comment = value;
	}
	
	// The list is stored by reference, not copied. Later changes the caller makes to it show up in
	// this DTO and are not recorded in modifiedPropsSet.
	public void setComponents( final List<PublicationComponentDTO> value )
	{
		this.modifiedPropsSet.add("components");
		this._components = value;
	}
	
	public void setConfiguration( final CometConfigurationDTO value )
	{
		this.modifiedPropsSet.add("configuration");
		this._configuration = value;
	}
	
	public void setDefaultMediaContext( final MediaContextDTO value )
	{
		this.modifiedPropsSet.add("defaultMediaContext");
		this._defaultMediaContext = value;
	}
	
	public void setDescription( final String value )
	{
		this.modifiedPropsSet.add("description");
		this._description = value;
	}
	
	public void setDocumentTemplate( final String value )
	{
		this.modifiedPropsSet.add("documentTemplate");
		this._documentTemplate = value;
	}
	
	// This enum-to-string interceptor pairs with the string-to-enum interceptor on
	// getFileHandling.
	@GraphProperty( interceptor = HybrisEnumValueToStringConverter.class )
	public void setFileHandling( final String value )
	{
		this.modifiedPropsSet.add("fileHandling");
		this._fileHandling = value;
	}
	
	public void setFileName( final String value )
	{
		this.modifiedPropsSet.add("fileName");
		this._fileName = value;
	}
	
	public void setFilePath( final String value )
	{
		this.modifiedPropsSet.add("filePath");
		this._filePath = value;
	}
	
	public void setLanguageFallbackEnabled( final Boolean value )
	{
		this.modifiedPropsSet.add("languageFallbackEnabled");
		this._languageFallbackEnabled = value;
	}
	
	public void setLogo( final MediaDTO value )
	{
		this.modifiedPropsSet.add("logo");
		this._logo = value;
	}
	
	public void setMedia( final List<MediaDTO> value )
	{
		this.modifiedPropsSet.add("media");
		this._media = value;
	}
	
	public void setPageFormat( final PageFormatDTO value )
	{
		this.modifiedPropsSet.add("pageFormat");
		this._pageFormat = value;
	}
	
	public void setPicture( final MediaDTO value )
	{
		this.modifiedPropsSet.add("picture");
		this._picture = value;
	}
	
	public void setPlannedRevenue( final Double value )
	{
		this.modifiedPropsSet.add("plannedRevenue");
		this._plannedRevenue = value;
	}
	
	public void setPreviewImages( final Collection<CometFileDTO> value )
	{
		this.modifiedPropsSet.add("previewImages");
		this._previewImages = value;
	}
	
	public void setPreviewPdfs( final Collection<CometFileDTO> value )
	{
		this.modifiedPropsSet.add("previewPdfs");
		this._previewPdfs = value;
	}
	
	public void setPreviews( final Collection<CometFileDTO> value )
	{
		this.modifiedPropsSet.add("previews");
		this._previews = value;
	}
	
	public void setPriceDate( final Date value )
	{
		this.modifiedPropsSet.add("priceDate");
		this._priceDate = value;
	}
	
	public void setPricesAreNet( final Boolean value )
	{
		this.modifiedPropsSet.add("pricesAreNet");
		this._pricesAreNet = value;
	}
	
	public void setReachedRevenue( final Double value )
	{
		this.modifiedPropsSet.add("reachedRevenue");
		this._reachedRevenue = value;
	}
	
	public void setReadPrincipals( final List<PrincipalDTO> value )
	{
		this.modifiedPropsSet.add("readPrincipals");
		this._readPrincipals = value;
	}
	
	public void setRootChapters( final Collection<ChapterDTO> value )
	{
		this.modifiedPropsSet.add("rootChapters");
		this._rootChapters = value;
	}
	
	public void setSessionCurrency( final CurrencyDTO value )
	{
		this.modifiedPropsSet.add("sessionCurrency");
		this._sessionCurrency = value;
	}
	
	public void setSessionUser( final UserDTO value )
	{
		this.modifiedPropsSet.add("sessionUser");
		this._sessionUser = value;
	}
	
	@GraphProperty( interceptor = HybrisEnumValueToStringConverter.class )
	public void setStatus( final String value )
	{
		this.modifiedPropsSet.add("status");
		this._status = value;
	}
	
	public void setSubTitle( final String value )
	{
		this.modifiedPropsSet.add("subTitle");
		this._subTitle = value;
	}
	
	public void setSubTitle2( final String value )
	{
		this.modifiedPropsSet.add("subTitle2");
		this._subTitle2 = value;
	}
	
	public void setTitle( final String value )
	{
		this.modifiedPropsSet.add("title");
		this._title = value;
	}
	
	public void setUnassignedPages( final Collection<PageDTO> value )
	{
		this.modifiedPropsSet.add("unassignedPages");
		this._unassignedPages = value;
	}
	
	public void setVisibleInDTP( final Boolean value )
	{
		this.modifiedPropsSet.add("visibleInDTP");
		this._visibleInDTP = value;
	}
	
	// The string each setter records must equal the property name derived from its accessors, here
	// writePrincipals. The names are literals, so renaming an accessor means updating its string
	// too.
	public void setWritePrincipals( final List<PrincipalDTO> value )
	{
		this.modifiedPropsSet.add("writePrincipals");
		this._writePrincipals = value;
	}
	
}
