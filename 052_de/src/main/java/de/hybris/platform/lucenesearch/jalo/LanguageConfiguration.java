/*
 * Holds the analyzer setup of one language within a Lucene index item. Creating the item requires
 * the index and language attributes, and removing it first tells the owning index. The analyzer
 * comes from an optional BeanShell script stored as the analyzer definition, falling back to a
 * StandardAnalyzer, and is then wrapped per field so that "pk" and "type" get fixed analyzers.
 * getAnalyzer obtains the built analyzer through a cached getter, and setAnalyzerDefinition runs
 * the script once only to log errors before storing it.
 */
package de.hybris.platform.lucenesearch.jalo;

import bsh.EvalError;
import bsh.Interpreter;

import de.hybris.platform.core.BeanShellUtils;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.Utilities;

import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.KeywordAnalyzer;
import org.apache.lucene.analysis.LowerCaseFilter;
import org.apache.lucene.analysis.PerFieldAnalyzerWrapper;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.WhitespaceTokenizer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;

public class LanguageConfiguration extends GeneratedLanguageConfiguration
{
	private static final Logger log = Logger.getLogger(LanguageConfiguration.class.getName());

	public static final String ANALYZER = "analyzer";

	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		final Set missing = new HashSet();
		// The non-short-circuit | runs both checks, so if both attributes are absent, both names
		// end up in missing and in the error message.
		if (!checkMandatoryAttribute("luceneIndex", allAttributes, missing)
				| !checkMandatoryAttribute("indexedLanguage", allAttributes, missing))
		{
			throw new JaloInvalidParameterException("missing " + missing + " for creating a new " + type.getCode(), 0);
		}

		// Both attributes are switched to INITIAL mode before super.createItem receives the map.
		allAttributes.setAttributeMode("luceneIndex", Item.AttributeMode.INITIAL);
		allAttributes.setAttributeMode("indexedLanguage", Item.AttributeMode.INITIAL);

		final Item item = super.createItem(ctx, type, allAttributes);
		return item;
	}

	@Override
	public void remove(final SessionContext ctx) throws ConsistencyCheckException
	{
		// The index is notified while this item still exists, before super.remove deletes it.
		getLuceneIndex(ctx).notifyLanguageConfigurationRemoving(this);
		super.remove(ctx);
	}

	@Override
	public void setAnalyzerDefinition(final SessionContext ctx, final String executable)
	{
		if (executable != null)
		{
			try
			{
				// The analyzer returned here is discarded; the trial run only logs script errors,
				// and the definition is stored below even when it fails. EvalError is caught
				// inside createDynamically, so only other exceptions such as a ClassCastException
				// reach this catch.
				createDynamically(executable);
			}
			catch (final Exception e)
			{
				log.error("error executing  custom analyzer code '" + executable + "' : " + e.getMessage());
			}
		}
		super.setAnalyzerDefinition(ctx, executable);
	}

	public Analyzer getAnalyzer()
	{
		// Routes through Item.CachedGetter under the "analyzer" key, with createAnalyzer doing the
		// actual building.
		return (Analyzer) (new Item.CachedGetter(this, "analyzer")
		{
			@Override
			protected Object compute(final SessionContext ctx) throws Exception
			{
				return createAnalyzer();
			}
		}).get();
	}

	public Analyzer createAnalyzer()
	{
		Analyzer ret = null;
		final String code = getAnalyzerDefinition();
		// A null or empty definition skips the script, and a script that fails (null result) also
		// falls through to the StandardAnalyzer below.
		if (code != null && code.length() > 0)
		{
			ret = createDynamically(code);
		}
		if (ret == null)
		{
			ret = new StandardAnalyzer(org.apache.lucene.util.Version.LUCENE_35);
		}
		// A script that already returns a PerFieldAnalyzerWrapper is reused, so its own field
		// mappings stay and only "pk" and "type" are set on top.
		final PerFieldAnalyzerWrapper wrapper = ret instanceof PerFieldAnalyzerWrapper ? (PerFieldAnalyzerWrapper) ret
				: new PerFieldAnalyzerWrapper(ret);
		wrapper.addAnalyzer("pk", new KeywordAnalyzer());
		// "type" values are split on whitespace and lowercased, so "Product Catalog" yields the
		// tokens "product" and "catalog".
		wrapper.addAnalyzer("type", new Analyzer()
		{
			@Override
			public TokenStream tokenStream(final String fieldName, final Reader reader)
			{
				TokenStream ret = new WhitespaceTokenizer(reader);
				ret = new LowerCaseFilter(ret);
				return ret;
			}
		});
		return wrapper;
	}

	protected Analyzer createDynamically(final String code)
	{
		try
		{
			// The script sees three variables: index, language and langCfg (this configuration).
			final Map<String, Object> ctx = new HashMap<String, Object>();
			ctx.put("index", getLuceneIndex());
			ctx.put("language", getIndexedLanguage());
			ctx.put("langCfg", this);
			final Interpreter interpreter = BeanShellUtils.createInterpreter(ctx);
			// These imports let the script name analyzer classes without their package, for
			// example new StandardAnalyzer(...).
			interpreter.getNameSpace().importPackage("org.apache.lucene.analysis");
			interpreter.getNameSpace().importPackage("org.apache.lucene.analysis.de");
			interpreter.getNameSpace().importPackage("org.apache.lucene.analysis.standard");
			interpreter.getNameSpace().importPackage("de.hybris.platform.lucenesearch.lucene");
			return (Analyzer) interpreter.eval(code);
		}
		catch (final EvalError e)
		{
			log.error("error creating analyzer : " + e.getMessage());
			log.error(Utilities.getStackTraceAsString(e));
		}
		// null signals a failed script; createAnalyzer then falls back to the standard analyzer.
		return null;
	}

}
