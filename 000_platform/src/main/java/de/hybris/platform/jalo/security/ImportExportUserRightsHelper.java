package de.hybris.platform.jalo.security;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.security.PermissionEntryModel;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.security.permissions.PermissionAssignment;
import de.hybris.platform.servicelayer.security.permissions.PermissionManagementService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * Exports the permission entries of the principals as text lines and imports them again. A line holds, each field in
 * text separators and the fields joined by the field separator: the principal's UID, the target (empty for a global
 * permission, the type code, or <code>type.qualifier</code> of an attribute) and the permissions, joined by the data
 * separator, each its name followed by <code>+</code> (granted) or <code>-</code> (denied). With all principals
 * exported, a principal without permissions gets a line of its UID alone.
 */
public class ImportExportUserRightsHelper
{
	private static final char DEFAULT_TEXT_SEPARATOR = '"';
	private static final char DEFAULT_FIELD_SEPARATOR = ';';
	private static final char DEFAULT_DATA_SEPARATOR = ',';

	private final Reader reader;
	private final Writer writer;
	private final char textSeparator;
	private final char fieldSeparator;
	private char dataSeparator;
	private boolean exportAllPrincipals;

	/**
	 * A helper that imports the lines of the reader (text separator <code>"</code>, field separator <code>;</code>).
	 */
	public ImportExportUserRightsHelper(final Reader reader)
	{
		this.reader = reader;
		this.writer = null;
		this.textSeparator = DEFAULT_TEXT_SEPARATOR;
		this.fieldSeparator = DEFAULT_FIELD_SEPARATOR;
		this.dataSeparator = DEFAULT_DATA_SEPARATOR;
	}

	/**
	 * A helper that exports to the writer with the separators given.
	 */
	public ImportExportUserRightsHelper(final Writer writer, final char textSeparator, final char fieldSeparator,
			final char dataSeparator, final boolean exportAllPrincipals)
	{
		this.reader = null;
		this.writer = writer;
		this.textSeparator = textSeparator;
		this.fieldSeparator = fieldSeparator;
		this.dataSeparator = dataSeparator;
		this.exportAllPrincipals = exportAllPrincipals;
	}

	/**
	 * Sets the separator of the permissions in a line (null keeps <code>,</code>).
	 */
	public void setDataSeparator(final Character dataSeparator)
	{
		if (dataSeparator != null)
		{
			this.dataSeparator = dataSeparator.charValue();
		}
	}

	public void setFlag_exportAllPrincipals(final boolean exportAllPrincipals)
	{
		this.exportAllPrincipals = exportAllPrincipals;
	}

	/**
	 * Writes the lines of the permission entries (and, exporting all principals, of the principals without any).
	 *
	 * @return the number of lines written
	 */
	public int exportSecurity() throws IOException
	{
		final Map<String, Map<String, List<String>>> byPrincipal = new LinkedHashMap<>();
		for (final PermissionEntryModel entry : getFlexibleSearchService().<PermissionEntryModel> search(
				"SELECT {pk} FROM {" + PermissionEntryModel._TYPECODE + "} ORDER BY {pk}").getResult())
		{
			final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
			final String uid = entry.getPrincipal().getUid();
			byPrincipal.computeIfAbsent(uid, key -> new LinkedHashMap<>())
					.computeIfAbsent(target((ItemModel) modelService.getAttributeValue(entry, "target")), key -> new ArrayList<>())
					.add(modelService.getAttributeValue(entry, "permission") + (Boolean.TRUE.equals(entry.getDenied()) ? "-" : "+"));
		}
		if (exportAllPrincipals)
		{
			for (final PrincipalModel principal : getFlexibleSearchService().<PrincipalModel> search(
					"SELECT {pk} FROM {Principal} ORDER BY {uid}").getResult())
			{
				byPrincipal.computeIfAbsent(principal.getUid(), key -> new LinkedHashMap<>());
			}
		}
		int lines = 0;
		for (final Map.Entry<String, Map<String, List<String>>> principal : byPrincipal.entrySet())
		{
			if (principal.getValue().isEmpty())
			{
				writer.write(quote(principal.getKey()) + "\n");
				lines++;
			}
			for (final Map.Entry<String, List<String>> target : principal.getValue().entrySet())
			{
				writer.write(quote(principal.getKey()) + fieldSeparator + quote(target.getKey()) + fieldSeparator
						+ quote(String.join(String.valueOf(dataSeparator), target.getValue())) + "\n");
				lines++;
			}
		}
		writer.flush();
		return lines;
	}

	/**
	 * Reads the lines and stores their permissions.
	 *
	 * @return the number of permissions stored
	 * @throws JaloInvalidParameterException
	 *            if a line names a principal, target or permission flag that doesn't exist
	 */
	public int importSecurity() throws JaloBusinessException
	{
		final PermissionManagementService permissions = (PermissionManagementService) Registry.getApplicationContext()
				.getBean("permissionManagementService");
		int count = 0;
		try (BufferedReader lines = new BufferedReader(reader))
		{
			for (String line = lines.readLine(); line != null; line = lines.readLine())
			{
				final List<String> fields = split(line);
				if (fields.size() < 3)
				{
					continue;
				}
				final PrincipalModel principal = principal(fields.get(0));
				final ItemModel target = fields.get(1).isEmpty() ? null : target(fields.get(1));
				for (final String permission : fields.get(2).split(java.util.regex.Pattern.quote(String.valueOf(dataSeparator))))
				{
					final char flag = permission.isEmpty() ? ' ' : permission.charAt(permission.length() - 1);
					if (flag != '+' && flag != '-')
					{
						throw new JaloInvalidParameterException("permission " + permission + " of " + fields.get(0)
								+ " ends neither with + nor with -", 0);
					}
					final PermissionAssignment assignment = new PermissionAssignment(
							permission.substring(0, permission.length() - 1), principal, flag == '-');
					if (target == null)
					{
						permissions.addGlobalPermission(assignment);
					}
					else if (target instanceof ComposedTypeModel)
					{
						permissions.addTypePermission((ComposedTypeModel) target, assignment);
					}
					else
					{
						permissions.addAttributeDescriptorPermission((AttributeDescriptorModel) target, assignment);
					}
					count++;
				}
			}
		}
		catch (final IOException e)
		{
			throw new JaloBusinessException(e, "cannot read the user rights", 0);
		}
		return count;
	}

	private String quote(final String value)
	{
		return textSeparator + value + textSeparator;
	}

	/**
	 * @return the fields of the line, their text separators taken off
	 */
	private List<String> split(final String line)
	{
		final List<String> fields = new ArrayList<>();
		final StringBuilder field = new StringBuilder();
		boolean quoted = false;
		for (final char each : line.toCharArray())
		{
			if (each == textSeparator)
			{
				quoted = !quoted;
			}
			else if (each == fieldSeparator && !quoted)
			{
				fields.add(field.toString());
				field.setLength(0);
			}
			else
			{
				field.append(each);
			}
		}
		fields.add(field.toString());
		return fields;
	}

	private static String target(final ItemModel target)
	{
		if (target instanceof AttributeDescriptorModel)
		{
			final AttributeDescriptorModel attribute = (AttributeDescriptorModel) target;
			return attribute.getEnclosingType().getCode() + "." + attribute.getQualifier();
		}
		return target == null ? "" : ((ComposedTypeModel) target).getCode();
	}

	private ItemModel target(final String target) throws JaloInvalidParameterException
	{
		final TypeService typeService = (TypeService) Registry.getApplicationContext().getBean("typeService");
		final int dot = target.indexOf('.');
		try
		{
			return dot < 0 ? typeService.getComposedTypeForCode(target)
					: typeService.getAttributeDescriptor(target.substring(0, dot), target.substring(dot + 1));
		}
		catch (final RuntimeException e)
		{
			throw new JaloInvalidParameterException("no type or attribute " + target, 0);
		}
	}

	private PrincipalModel principal(final String uid) throws JaloInvalidParameterException
	{
		final List<PrincipalModel> found = getFlexibleSearchService().<PrincipalModel> search(
				"SELECT {pk} FROM {Principal} WHERE {uid} = ?uid", Collections.singletonMap("uid", uid)).getResult();
		if (found.isEmpty())
		{
			throw new JaloInvalidParameterException("no principal " + uid, 0);
		}
		return found.get(0);
	}

	private static FlexibleSearchService getFlexibleSearchService()
	{
		return (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
	}
}
