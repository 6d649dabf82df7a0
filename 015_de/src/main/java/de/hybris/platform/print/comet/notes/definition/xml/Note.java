/*
 * Maps one note element of the notes XML. The child elements are title, parent IDs, parent UIDs,
 * created, changed, responsible, reference, comments, log and placeholders, written in that order,
 * as propOrder fixes. The id, type and customer fields are attributes. The Comments, Log and
 * Placeholders nested classes wrap their repeated child elements and create their lists lazily.
 * The getters return the stored objects themselves, so changes made to them change the note.
 */
package de.hybris.platform.print.comet.notes.definition.xml;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * A note of the comet plug-in on a page of a document: a hint or a job (todo), with its title, where it is, who created, changed and is responsible for it, its comments and its log; the customer IDs name the comment it stands for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "note", namespace = "http://comet.werk-ii.com/psc_notes", propOrder = {"title", "parentIDs", "parentUIDs", "created", "changed", "responsible", "reference", "comments", "log", "placeholders"})
public class Note
{
	// Each child element is null when it is absent from the XML, and is left out when the note is
	// written with it null.
	@XmlElement(name = "title")
	protected String title;
	// Page and spread as given by the document, beside the parentUIDs element for the same parents
	// plus the frame.
	@XmlElement(name = "parentIDs")
	protected NoteParentIDs parentIDs;
	@XmlElement(name = "parentUIDs")
	protected NoteParentUIDs parentUIDs;
	@XmlElement(name = "created")
	protected Created created;
	@XmlElement(name = "changed")
	protected Changed changed;
	@XmlElement(name = "responsible")
	protected Responsible responsible;
	@XmlElement(name = "reference")
	protected Reference reference;
	@XmlElement(name = "comments")
	protected Comments comments;
	@XmlElement(name = "log")
	protected Log log;
	@XmlElement(name = "placeholders")
	protected Placeholders placeholders;
	// Held as text and never generated here; the caller sets it.
	@XmlAttribute(name = "id")
	protected String id;
	// Read through the NoteType enum.
	@XmlAttribute(name = "type")
	protected NoteType type;
	// Three whole-number customer IDs and one text ID, as separate attributes. Any of them may be
	// null.
	@XmlAttribute(name = "customerID")
	protected BigInteger customerID;
	@XmlAttribute(name = "customerID2")
	protected BigInteger customerID2;
	@XmlAttribute(name = "customerID3")
	protected BigInteger customerID3;
	@XmlAttribute(name = "customerStringID")
	protected String customerStringID;

	public String getTitle()
	{
		return title;
	}

	public void setTitle(final String value)
	{
		this.title = value;
	}

	public NoteParentIDs getParentIDs()
	{
		return parentIDs;
	}

	public void setParentIDs(final NoteParentIDs value)
	{
		this.parentIDs = value;
	}

	public NoteParentUIDs getParentUIDs()
	{
		return parentUIDs;
	}

	public void setParentUIDs(final NoteParentUIDs value)
	{
		this.parentUIDs = value;
	}

	public Created getCreated()
	{
		return created;
	}

	public void setCreated(final Created value)
	{
		this.created = value;
	}

	public Changed getChanged()
	{
		return changed;
	}

	public void setChanged(final Changed value)
	{
		this.changed = value;
	}

	public Responsible getResponsible()
	{
		return responsible;
	}

	public void setResponsible(final Responsible value)
	{
		this.responsible = value;
	}

	public Reference getReference()
	{
		return reference;
	}

	public void setReference(final Reference value)
	{
		this.reference = value;
	}

	public Comments getComments()
	{
		return comments;
	}

	public void setComments(final Comments value)
	{
		this.comments = value;
	}

	public Log getLog()
	{
		return log;
	}

	public void setLog(final Log value)
	{
		this.log = value;
	}

	public Placeholders getPlaceholders()
	{
		return placeholders;
	}

	public void setPlaceholders(final Placeholders value)
	{
		this.placeholders = value;
	}

	public String getId()
	{
		return id;
	}

	public void setId(final String value)
	{
		this.id = value;
	}

	public NoteType getType()
	{
		return type;
	}

	public void setType(final NoteType value)
	{
		this.type = value;
	}

	public BigInteger getCustomerID()
	{
		return customerID;
	}

	public void setCustomerID(final BigInteger value)
	{
		this.customerID = value;
	}

	public BigInteger getCustomerID2()
	{
		return customerID2;
	}

	public void setCustomerID2(final BigInteger value)
	{
		this.customerID2 = value;
	}

	public BigInteger getCustomerID3()
	{
		return customerID3;
	}

	public void setCustomerID3(final BigInteger value)
	{
		this.customerID3 = value;
	}

	public String getCustomerStringID()
	{
		return customerStringID;
	}

	public void setCustomerStringID(final String value)
	{
		this.customerStringID = value;
	}

	/**
	 * The comments of a note: the comment itself, then its replies.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"comment"})
	public static class Comments
	{
		@XmlElement(name = "comment")
		protected List<Comment> comment;

		/**
		 * @return the comments, changeable (never null)
		 */
		public List<Comment> getComment()
		{
			// Creates the list on first access so that callers can add entries directly. With
			// FIELD access, reading the XML fills the field without this getter.
			if (comment == null)
			{
				comment = new ArrayList<>();
			}
			return comment;
		}
	}

	/**
	 * The log of a note: the changes of its state.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"stateChange"})
	public static class Log
	{
		// The XML element is all lower case, statechange, unlike the field name stateChange.
		// Renaming this would break reading and writing.
		@XmlElement(name = "statechange")
		protected List<StateChange> stateChange;

		/**
		 * @return the state changes, changeable (never null)
		 */
		public List<StateChange> getStateChange()
		{
			// Lazy creation, the same as in Comments.
			if (stateChange == null)
			{
				stateChange = new ArrayList<>();
			}
			return stateChange;
		}
	}

	/**
	 * The placeholders of the frame that a note refers to.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {"placeholder"})
	public static class Placeholders
	{
		@XmlElement(name = "placeholder")
		protected List<Placeholder> placeholder;

		/**
		 * @return the placeholders, changeable (never null)
		 */
		public List<Placeholder> getPlaceholder()
		{
			// Lazy creation, the same as in Comments.
			if (placeholder == null)
			{
				placeholder = new ArrayList<>();
			}
			return placeholder;
		}
	}
}
