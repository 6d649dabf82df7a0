package de.hybris.platform.audit.internal.config;

import java.util.ArrayList;
import java.util.List;


/**
 * A type that an audit report covers, with the attributes of it that the report lists.
 */
public class Type
{
	private final String code;
	private final List<AtomicAttribute> atomicAttributes;
	private final List<ReferenceAttribute> referenceAttributes;
	private final List<RelationAttribute> relationAttributes;
	private final List<VirtualAttribute> virtualAttributes;

	private Type(final Builder builder)
	{
		code = builder.code;
		atomicAttributes = List.copyOf(builder.atomicAttributes);
		referenceAttributes = List.copyOf(builder.referenceAttributes);
		relationAttributes = List.copyOf(builder.relationAttributes);
		virtualAttributes = List.copyOf(builder.virtualAttributes);
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public String getCode()
	{
		return code;
	}

	/**
	 * @return the atomic attributes of the type (a type's configuration holds all of them)
	 */
	public List<AtomicAttribute> getAllAtomicAttributes()
	{
		return atomicAttributes;
	}

	public List<ReferenceAttribute> getReferenceAttributes()
	{
		return referenceAttributes;
	}

	/**
	 * @return the reference attributes of the type (a type's configuration holds all of them)
	 */
	public List<ReferenceAttribute> getAllReferenceAttributes()
	{
		return referenceAttributes;
	}

	public List<RelationAttribute> getRelationAttributes()
	{
		return relationAttributes;
	}

	public List<VirtualAttribute> getVirtualAttributes()
	{
		return virtualAttributes;
	}

	/**
	 * Builds a type of a configuration.
	 */
	public static final class Builder
	{
		private String code;
		private final List<AtomicAttribute> atomicAttributes = new ArrayList<>();
		private final List<ReferenceAttribute> referenceAttributes = new ArrayList<>();
		private final List<RelationAttribute> relationAttributes = new ArrayList<>();
		private final List<VirtualAttribute> virtualAttributes = new ArrayList<>();

		public Builder withCode(final String code)
		{
			this.code = code;
			return this;
		}

		public Builder withAtomicAttribute(final AtomicAttribute attribute)
		{
			atomicAttributes.add(attribute);
			return this;
		}

		public Builder withReferenceAttribute(final ReferenceAttribute attribute)
		{
			referenceAttributes.add(attribute);
			return this;
		}

		public Builder withRelationAttribute(final RelationAttribute attribute)
		{
			relationAttributes.add(attribute);
			return this;
		}

		public Builder withVirtualAttribute(final VirtualAttribute attribute)
		{
			virtualAttributes.add(attribute);
			return this;
		}

		public Type build()
		{
			return new Type(this);
		}
	}
}
