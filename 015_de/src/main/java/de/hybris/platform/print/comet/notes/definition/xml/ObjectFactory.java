package de.hybris.platform.print.comet.notes.definition.xml;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the de.hybris.platform.print.comet.notes.definition.xml package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * Create a new PageDimensions object. This method can be called to obtain a JAXB object representing the "http://comet.werk-ii.com/base"#pageDimensions type.
     */
    public PageDimensions createPageDimensions()
    {
        // A JAXBContext built from this package name finds the bound classes through this factory,
        // so a type dropped from here may no longer be known to that context. Every method returns
        // a new instance with all fields unset. Required attributes and elements stay null until
        // the caller fills them, and nothing here checks them before marshalling.
        return new PageDimensions();
    }

    /**
     * Create a new SpreadDimensions object. This method can be called to obtain a JAXB object representing the "http://comet.werk-ii.com/base"#spreadDimensions type.
     */
    public SpreadDimensions createSpreadDimensions()
    {
        return new SpreadDimensions();
    }

    /**
     * Create a new Note object.
     */
    public Note createNote()
    {
        return new Note();
    }

    /**
     * Create a new Notes object. This method can be called to obtain a JAXB object representing the notes root element.
     */
    public Notes createNotes()
    {
        // Of the types shown, only Notes carries @XmlRootElement. It is therefore the only one
        // that can be marshalled on its own without a JAXBElement wrapper.
        return new Notes();
    }

    /**
     * Create a new Image object.
     */
    public Image createImage()
    {
        return new Image();
    }

    /**
     * Create a new NewValue object.
     */
    public NewValue createNewValue()
    {
        return new NewValue();
    }

    /**
     * Create a new Created object.
     */
    public Created createCreated()
    {
        return new Created();
    }

    /**
     * Create a new StateChange object.
     */
    public StateChange createStateChange()
    {
        return new StateChange();
    }

    /**
     * Create a new NoteParentUIDs object.
     */
    public NoteParentUIDs createNoteParentUIDs()
    {
        return new NoteParentUIDs();
    }

    /**
     * Create a new Target object.
     */
    public Target createTarget()
    {
        return new Target();
    }

    /**
     * Create a new Reference object. This method can be called to obtain a JAXB object representing the "http://comet.werk-ii.com/psc_notes"#reference type.
     */
    public Reference createReference()
    {
        // The returned Reference has no bbox or area. Both are required child elements and must be
        // set before the result is schema-valid.
        return new Reference();
    }

    /**
     * Create a new Responsible object.
     */
    public Responsible createResponsible()
    {
        return new Responsible();
    }

    /**
     * Create a new NoteParentIDs object.
     */
    public NoteParentIDs createNoteParentIDs()
    {
        return new NoteParentIDs();
    }

    /**
     * Create a new Comment object.
     */
    public Comment createComment()
    {
        return new Comment();
    }

    /**
     * Create a new Placeholder object.
     */
    public Placeholder createPlaceholder()
    {
        return new Placeholder();
    }

    /**
     * Create a new Changed object.
     */
    public Changed createChanged()
    {
        return new Changed();
    }

    /**
     * Create a new Bbox object.
     */
    public Bbox createBbox()
    {
        return new Bbox();
    }

    /**
     * Create a new Record object. This method can be called to obtain a JAXB object representing the "http://comet.werk-ii.com/base"#record type.
     */
    public Record createRecord()
    {
        return new Record();
    }

    /**
     * Create a new SvgPolygon object.
     */
    public SvgPolygon createSvgPolygon()
    {
        return new SvgPolygon();
    }

    /**
     * Create a new Ext object.
     */
    public Ext createExt()
    {
        return new Ext();
    }

    /**
     * Create a new Area object.
     */
    public Area createArea()
    {
        return new Area();
    }

    /**
     * Create a new SvgCircle object.
     */
    public SvgCircle createSvgCircle()
    {
        return new SvgCircle();
    }

    /**
     * Create a new Fill object.
     */
    public Fill createFill()
    {
        return new Fill();
    }

    /**
     * Create a new Parents object. This method can be called to obtain a JAXB object representing the "http://comet.werk-ii.com/base"#parents type.
     */
    public Parents createParents()
    {
        return new Parents();
    }

    /**
     * Create a new Preview object. This method can be called to obtain a JAXB object representing the "http://comet.werk-ii.com/base"#preview type.
     */
    public Preview createPreview()
    {
        return new Preview();
    }

    /**
     * Create a new SvgEllipse object.
     */
    public SvgEllipse createSvgEllipse()
    {
        return new SvgEllipse();
    }

    /**
     * Create a new Pathpoint object. This method can be called to obtain a JAXB object representing the "http://comet.werk-ii.com/base"#pathpoint type.
     */
    public Pathpoint createPathpoint()
    {
        return new Pathpoint();
    }

    /**
     * Create a new SvgRect object.
     */
    public SvgRect createSvgRect()
    {
        return new SvgRect();
    }

    /**
     * Create a new PageDimensions.Size object.
     */
    public PageDimensions.Size createPageDimensionsSize()
    {
        // The nested dimension types are created through their owners' names. PageDimensions.Size
        // and SpreadDimensions.Size have the same attributes but are separate classes, so one
        // cannot be passed where the other is expected.
        return new PageDimensions.Size();
    }

    /**
     * Create a new PageDimensions.Margins object.
     */
    public PageDimensions.Margins createPageDimensionsMargins()
    {
        return new PageDimensions.Margins();
    }

    /**
     * Create a new SpreadDimensions.Size object.
     */
    public SpreadDimensions.Size createSpreadDimensionsSize()
    {
        return new SpreadDimensions.Size();
    }

    /**
     * Create a new SpreadDimensions.Bleed object.
     */
    public SpreadDimensions.Bleed createSpreadDimensionsBleed()
    {
        return new SpreadDimensions.Bleed();
    }

    /**
     * Create a new SpreadDimensions.Slug object.
     */
    public SpreadDimensions.Slug createSpreadDimensionsSlug()
    {
        return new SpreadDimensions.Slug();
    }

    /**
     * Create a new Note.Log object.
     */
    public Note.Log createNoteLog()
    {
        return new Note.Log();
    }

    /**
     * Create a new Note.Comments object.
     */
    public Note.Comments createNoteComments()
    {
        return new Note.Comments();
    }

    /**
     * Create a new Note.Placeholders object.
     */
    public Note.Placeholders createNotePlaceholders()
    {
        return new Note.Placeholders();
    }
}
