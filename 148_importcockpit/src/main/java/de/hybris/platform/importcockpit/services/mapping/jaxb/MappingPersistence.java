package de.hybris.platform.importcockpit.services.mapping.jaxb;

import de.hybris.platform.importcockpit.services.mapping.jaxb.adapter.LocaleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;


/**
 * The XML form of a mapping, as its media keeps it: the base type's code, the catalog version and the lines.
 */
@XmlRootElement(name = "mapping")
@XmlAccessorType(XmlAccessType.FIELD)
public class MappingPersistence
{
	@XmlAttribute
	private String baseType;
	@XmlAttribute
	private String catalog;
	@XmlAttribute
	private String catalogVersion;
	@XmlAttribute
	private boolean manualUniqueOption;
	@XmlElement(name = "line")
	private final List<Line> lines = new ArrayList<>();

	/**
	 * The XML form of a mapping line (with its parts, for a line whose target refers to an item).
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Line
	{
		@XmlAttribute
		private String qualifier;
		@XmlAttribute
		@XmlJavaTypeAdapter(LocaleAdapter.class)
		private Locale locale;
		@XmlAttribute
		private String sourceId;
		@XmlAttribute
		private String sourceLabel;
		@XmlAttribute
		private boolean unique;
		@XmlElement
		private String value;
		@XmlAttribute
		private boolean composed;
		@XmlElement(name = "part")
		private final List<Line> parts = new ArrayList<>();

		@XmlAttribute
		private String translator;

		@XmlAttribute
		private String translatorQualifier;

		@XmlAttribute
		private String unit;

		public String getQualifier()
		{
			return qualifier;
		}

		public void setQualifier(final String qualifier)
		{
			this.qualifier = qualifier;
		}

		public Locale getLocale()
		{
			return locale;
		}

		public void setLocale(final Locale locale)
		{
			this.locale = locale;
		}

		public String getSourceId()
		{
			return sourceId;
		}

		public void setSourceId(final String sourceId)
		{
			this.sourceId = sourceId;
		}

		public String getSourceLabel()
		{
			return sourceLabel;
		}

		public void setSourceLabel(final String sourceLabel)
		{
			this.sourceLabel = sourceLabel;
		}

		public boolean isUnique()
		{
			return unique;
		}

		public void setUnique(final boolean unique)
		{
			this.unique = unique;
		}

		public String getValue()
		{
			return value;
		}

		public void setValue(final String value)
		{
			this.value = value;
		}

		/**
		 * @return whether the line's target refers to an item that its parts find
		 */
		public boolean isComposed()
		{
			return composed;
		}

		public void setComposed(final boolean composed)
		{
			this.composed = composed;
		}

		/**
		 * @return the parts of a line whose target refers to an item: the attributes that find it
		 */
		public List<Line> getParts()
		{
			return parts;
		}

		/**
		 * @return the class name of the ImpEx translator of a classification attribute line, else null
		 */
		public String getTranslator()
		{
			return translator;
		}

		public void setTranslator(final String translator)
		{
			this.translator = translator;
		}

		public String getTranslatorQualifier()
		{
			return translatorQualifier;
		}

		public void setTranslatorQualifier(final String translatorQualifier)
		{
			this.translatorQualifier = translatorQualifier;
		}

		public String getUnit()
		{
			return unit;
		}

		public void setUnit(final String unit)
		{
			this.unit = unit;
		}
	}

	public String getBaseType()
	{
		return baseType;
	}

	public void setBaseType(final String baseType)
	{
		this.baseType = baseType;
	}

	public String getCatalog()
	{
		return catalog;
	}

	public void setCatalog(final String catalog)
	{
		this.catalog = catalog;
	}

	public String getCatalogVersion()
	{
		return catalogVersion;
	}

	public void setCatalogVersion(final String catalogVersion)
	{
		this.catalogVersion = catalogVersion;
	}

	public boolean isManualUniqueOption()
	{
		return manualUniqueOption;
	}

	public void setManualUniqueOption(final boolean manualUniqueOption)
	{
		this.manualUniqueOption = manualUniqueOption;
	}

	public List<Line> getLines()
	{
		return lines;
	}
}
