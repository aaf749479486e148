package com.raldevik.util.text;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The message texts of one package: the properties bundle "&lt;name&gt;.&lt;kind&gt;" (for example
 * com/raldevik/util/soa/utils/Error.properties). A key the bundle lacks is looked up in the
 * parent; a key nobody has answers the key itself.
 */
public class TextManager
{
	private static Map s_managers = new HashMap();

	private ResourceBundle m_bundle;
	private TextManager m_parent;
	private Locale m_locale;

	private TextManager(ResourceBundle bundle, TextManager parent, Locale locale)
	{
		m_bundle = bundle;
		m_parent = parent;
		m_locale = locale;
	}

	/**
	 * The text manager of the kind bundle of package name, loaded through the class loader of
	 * context; one per name and kind.
	 */
	public static synchronized TextManager getTextManager(String name, String kind,
		TextManager parent, Class context)
	{
		String bundleName = name + "." + kind;
		TextManager tm = (TextManager) s_managers.get(bundleName);
		if (tm == null)
		{
			Locale locale = Locale.getDefault();
			ClassLoader loader = (context == null ? TextManager.class : context).getClassLoader();
			ResourceBundle bundle = null;
			try
			{
				bundle = ResourceBundle.getBundle(bundleName, locale, loader);
			}
			catch (MissingResourceException ex)
			{
			}
			tm = new TextManager(bundle, parent, locale);
			s_managers.put(bundleName, tm);
		}
		return tm;
	}

	public Locale getLocale()
	{
		return m_locale;
	}

	/** The text of key as written in the bundle. */
	public String getText(String key)
	{
		String text = lookup(key);
		return text == null ? key : text;
	}

	/** The text of key with its {n} placeholders filled from args. */
	public String getText(String key, Object[] args)
	{
		String text = lookup(key);
		if (text == null)
		{
			StringBuffer buf = new StringBuffer(key);
			for (int i = 0; args != null && i < args.length; i++)
				buf.append(i == 0 ? ": " : ", ").append(args[i]);
			return buf.toString();
		}
		return new MessageFormat(text, m_locale).format(args == null ? new Object[0] : args);
	}

	/** The text of key run through MessageFormat. */
	public String getFormatted(String key)
	{
		return getText(key, new Object[0]);
	}

	public String getFormatted(String key, Object[] args)
	{
		return getText(key, args);
	}

	private String lookup(String key)
	{
		if (m_bundle != null && key != null && m_bundle.containsKey(key))
			return m_bundle.getString(key);
		return m_parent == null ? null : m_parent.lookup(key);
	}
}
