package de.hybris.platform.validation.annotations.mapping;

import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;

import de.hybris.platform.util.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers groups of attribute types to which constraint annotations may be applied. Groups are configured in
 * properties with prefix <{@value #GROUP_PROPERTY_PREFIX}>; the rest of the key is the group name and the value is a
 * comma separated list of type names, for example: <br/>
 * <pre>
 * <code>
 * validation.constraints.attribute.group.numbers=double,int,long
 * validation.constraints.attribute.group.string=String
 * </code>
 * </pre>
 * 
 * The mapping of constraint annotations to groups is configured in properties with <{@value #MAPPING_PROPERY_PREFIX}>
 * prefix; the rest of the key is the annotation class name and the value is the group name, for example: <br/>
 * <pre>
 * <code>
 * validation.constraints.attribute.mapping.javax.validation.constraints.Min=numbers
 * validation.constraints.attribute.mapping.javax.validation.constraints.Pattern=string
 * </code>
 * </pre>
 * 
 *  Every mapped group must be registered, otherwise initialization fails. Annotation classes which cannot be loaded
 *  are logged and skipped.
 *
 */
public class AnnotationsMappingRegistry
{
	/**
	 * Logs class names that cannot be loaded; those mappings are skipped rather than failing
	 * initialization.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(AnnotationsMappingRegistry.class);

	/**
	 * Drops empty segments and trims the rest, so " double, ,int" becomes [double, int]; a value
	 * of only commas yields an empty list, which never matches a type.
	 */
	private static final Splitter COMMA_SPLITTER = Splitter.on(',').omitEmptyStrings().trimResults();

	public static final String GROUP_PROPERTY_PREFIX = "validation.constraints.attribute.group";
	public static final String MAPPING_PROPERY_PREFIX = "validation.constraints.attribute.mapping";

	private Map<String, List<String>> groupsOfAttributeTypes;

	private Map<Class<?>, String> annotationToGroupsMapping;

	/**
	 * Checks if the given annotation is mapped to a group of attribute types which contains the given property type.
	 * 
	 * @param annotationClass
	 *           type of annotation which is checked for match
	 * @param propertyType
	 *           type of property which is checked for match
	 * @return true if the annotation is registered for the property type, false otherwise
	 */
	public boolean isAnnotationRegisteredForType(final Class annotationClass, final String propertyType)
	{
		Objects.requireNonNull(annotationClass, "annotationClass is required");
		Objects.requireNonNull(propertyType, "propertyType is required");

		// Lookup is by the exact Class object, so an annotation loaded by a different class loader
		// will not match.
		final String groupName = annotationToGroupsMapping.get(annotationClass);
		if (groupName == null)
		{
			return false;
		}

		final List<String> registeredTypes = groupsOfAttributeTypes.get(groupName);
		// Type names are compared exactly and case-sensitively with the configured entries.
		if (CollectionUtils.isNotEmpty(registeredTypes) && registeredTypes.contains(propertyType))
		{
			return true;
		}
		return false;
	}

	/**
	 * Groups must be collected before mappings, because each mapping is checked against the
	 * registered groups; reversing the order fails on the first mapping.
	 */
	@PostConstruct
	void init()
	{
		this.groupsOfAttributeTypes = collectGroupsOfAttributeTypes();
		this.annotationToGroupsMapping = collectAnnotationToGroupsMapping();
	}

	private Map<String, List<String>> collectGroupsOfAttributeTypes()
	{
		final Map<String, String> properties = getPropertiesWithPrefix(GROUP_PROPERTY_PREFIX);
		if (MapUtils.isEmpty(properties))
		{
			return Collections.emptyMap();
		}
		// Collectors.toMap throws IllegalStateException if two keys produce the same group name.
		return properties.entrySet().stream()
				.collect(Collectors.toMap(e -> toGroupName(e.getKey()), e -> COMMA_SPLITTER.splitToList(e.getValue())));
	}

	private String toGroupName(final String groupProperty)
	{
		// The extra character skips the separator after the prefix, so
		// "validation.constraints.attribute.group.numbers" gives "numbers"; every key must be
		// longer than the prefix.
		return groupProperty.substring(GROUP_PROPERTY_PREFIX.length() + 1);
	}

	private Map<Class<?>, String> collectAnnotationToGroupsMapping()
	{
		final Map<String, String> properties = getPropertiesWithPrefix(MAPPING_PROPERY_PREFIX);
		if (MapUtils.isEmpty(properties))
		{
			return Collections.emptyMap();
		}
		final Map<Class<?>, String> result = new HashMap<>(properties.size());
		for (final Map.Entry<String, String> entry : properties.entrySet())
		{
			final Optional<Class> annotationClass = toClass(entry.getKey());
			if (annotationClass.isPresent())
			{
				final String groupName = entry.getValue();
				// An unregistered group aborts initialization with IllegalStateException, unlike
				// an unloadable class, which is only skipped.
				Preconditions.checkState(groupsOfAttributeTypes != null && groupsOfAttributeTypes.containsKey(groupName),
						"No attribute type group registered with name '" + groupName + "'");
				result.put(annotationClass.get(), groupName);
			}
		}
		return result;
	}

	private Optional<Class> toClass(final String annotationClassProperty)
	{
		// Same separator skip as for group names; the remainder must be a fully qualified class
		// name.
		final String annotationClassName = annotationClassProperty.substring(MAPPING_PROPERY_PREFIX.length() + 1);
		try
		{
			// Class.forName also initializes the class.
			return Optional.of(Class.forName(annotationClassName));
		}
		catch (ClassNotFoundException e)
		{
			LOG.error("Error in annotation class name provided by propery: {}", annotationClassProperty);
			return Optional.empty();
		}
	}

	Map<String, String> getPropertiesWithPrefix(final String prefix)
	{
		return Config.getParametersByPattern(prefix);
	}

	Map<String, List<String>> getGroupsOfAttributeTypes()
	{
		// Both accessors return copies taken at call time and throw if init has not run yet.
		return ImmutableMap.copyOf(groupsOfAttributeTypes);
	}

	Map<Class<?>, String> getAnnotationToGroupsMapping()
	{
		return ImmutableMap.copyOf(annotationToGroupsMapping);
	}
}
