/*
 * Holds a named group of ChapterConfigurationDTO entries. Each entry can point back here through
 * its chaptersConfiguration property, but setting the list here does not fill those
 * back-references. JAXB binds it as chaptersconfiguration, and GraphNode maps it to
 * ChaptersConfigurationModel by pk.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.ChaptersConfigurationModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = ChaptersConfigurationModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "chaptersconfiguration")
public class ChaptersConfigurationDTO extends ItemDTO {
    private List<ChapterConfigurationDTO> _chapterConfigurations;
    private String _name;

    /**
     * Written as a chapterConfigurations wrapper with one chapterConfiguration child per list
     * entry.
     */
    @XmlElementWrapper(name = "chapterConfigurations")
    @XmlElement(name = "chapterConfiguration")
    public List<ChapterConfigurationDTO> getChapterConfigurations() {
        return _chapterConfigurations;
    }

    public String getName() {
        return _name;
    }

    /**
     * Replacing the list records the whole property as modified; editing the returned list in
     * place records nothing.
     */
    public void setChapterConfigurations(final List<ChapterConfigurationDTO> value) {
        modifiedPropsSet.add("chapterConfigurations");
        _chapterConfigurations = value;
    }

    public void setName(final String value) {
        modifiedPropsSet.add("name");
        _name = value;
    }

}
