/*
 * Reads a properties file and prints one line in which every entry becomes an argument prefix
 * followed by a quoted KEY=VALUE pair. The input file, key prefix and argument prefix come from
 * the -f, -k and -a options, falling back to the defaults. Each key is rewritten by transformKey
 * before joining. If the file cannot be read, a stack trace is printed instead of the line.
 */
package de.hybris.platform.util;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import java.util.Properties;

public class PropertiesToCMD
{
	public static final String DEFAULT_KEY_PREFIX = "y_";
	public static final String DEFAULT_ARG_PREFIX = "-e ";
	public static final String DEFAULT_INPUT_FILE = "env.properties";

	public static void main(final String[] args)
	{
		final String inputFile = readParameter(args, "-f", DEFAULT_INPUT_FILE);

		final String prefix = readParameter(args, "-k", DEFAULT_KEY_PREFIX);
		final String argPrefix = readParameter(args, "-a", DEFAULT_ARG_PREFIX);

		try (Reader fr = new FileReader(inputFile))
		{
			final Properties props = new Properties();
			props.load(fr);
			System.out.println(buildCommandLine(props, prefix, argPrefix));
		}
        catch (IOException e)
        {
               e.printStackTrace();
        }
    }

    private static String buildCommandLine(final Properties props, final String keyPrefix, final String argPrefix)
    {
        final StringBuilder sb = new StringBuilder();
        // Entries come out in Properties hash order, not file order, and each pair is followed by
        // a space, so the result ends with a trailing space.
        for(final Map.Entry<Object, Object> entry : props.entrySet())
        {
            sb.append(argPrefix).append('"');
            sb.append(transformKey((String) entry.getKey(), keyPrefix)).append('=').append((String)entry.getValue());
            sb.append('"').append(' ');
        }
        return sb.toString();
    }

    // Prefixes the key, turns dots into underscores and doubles existing underscores
    private static String transformKey(final String key, final String keyPrefix)
    {
        final StringBuilder sb = new StringBuilder(key.length() + keyPrefix.length());
        sb.append(keyPrefix);
        // With prefix "y_", key "db.url_x" gives "y_db_url__x". Doubling the existing underscores
        // keeps them distinct from underscores made from dots.
        for(int i = 0, j = key.length(); i < j; i++)
        {
            final char c = key.charAt(i);
            if('.' == c)
            {
                sb.append('_');
            }
            else if('_' == c)
            {
                sb.append("__");
            }
            else
            {
                sb.append(c);
            }
        }


        return sb.toString();
    }

    private static String readParameter(final String[] arrs, final String param, final String defaultVal)
    {
        if (null != arrs && arrs.length > 0)
        {
            for(int i = 0; i < arrs.length; i ++)
            {
                // Flags match case-insensitively, and the next element is returned as is, even if
                // it is another flag. A flag in the last position has no value and is skipped.
                if (param.equalsIgnoreCase(arrs[i]))
                {
                    if (i + 1 < arrs.length)
                    {
                        return arrs[i+1];
                    }
                }
            }
        }
        // Reached when args is null or empty, or when no flag has a value after it.
        return defaultVal;
    }
}
