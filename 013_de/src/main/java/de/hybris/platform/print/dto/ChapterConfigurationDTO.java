/*
 * Carries one chapter configuration as a transfer object: a link back to its owning chapters
 * configuration, a flow-control value kept as a String, a show flag, a paragraph style and a
 * level. JAXB binds it as the root element chapterconfiguration, and the GraphNode annotation ties
 * it to ChapterConfigurationModel with pk as the identifying property. Getters only read. Each
 * setter first records the property's name in the inherited modifiedPropsSet and then stores the
 * value, so a property counts as changed even when it is set to null or to the value it already
 * had.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.ChapterConfigurationModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ChapterConfigurationModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "chapterconfiguration")
public class ChapterConfigurationDTO extends ItemDTO {
    /**
     * Back-reference to the owning ChaptersConfigurationDTO, whose chapterConfigurations list
     * holds entries of this type; setting one side does not set the other.
     */
    private ChaptersConfigurationDTO _chaptersConfiguration;
    private String _flowControl;
    private Boolean _showChapter;
    private ChapterParagraphStyleDTO _chapterParagraphStyle;
    private Integer _chapterLevel;

    public Integer getChapterLevel() {
        return _chapterLevel;
    }

    public ChapterParagraphStyleDTO getChapterParagraphStyle() {
        return _chapterParagraphStyle;
    }

    public ChaptersConfigurationDTO getChaptersConfiguration() {
        return _chaptersConfiguration;
    }

    /**
     * The value stays a plain String in this class; the getter and the setter name different
     * interceptor classes for the graph transformer.
     */
    @GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
    public String getFlowControl() {
        return _flowControl;
    }

    public Boolean getShowChapter() {
        return _showChapter;
    }

    public void setChapterLevel(final Integer value) {
        modifiedPropsSet.add("chapterLevel");
        _chapterLevel = value;
    }

    public void setChapterParagraphStyle(final ChapterParagraphStyleDTO value) {
        modifiedPropsSet.add("chapterParagraphStyle");
        _chapterParagraphStyle = value;
    }

    public void setChaptersConfiguration(final ChaptersConfigurationDTO value) {
        modifiedPropsSet.add("chaptersConfiguration");
        _chaptersConfiguration = value;
    }

    @GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
    public void setFlowControl(final String value) {
        modifiedPropsSet.add("flowControl");
        _flowControl = value;
    }

    public void setShowChapter(final Boolean value) {
        modifiedPropsSet.add("showChapter");
        _showChapter = value;
    }

    
}
