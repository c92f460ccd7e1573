/*
 * Records the chosen interface language as which lang_*.cfg file is present in the language
 * folder. getLanguage probes that folder in a fixed order (Spanish, Portuguese, simplified
 * Chinese, French, German, Japanese, Korean, traditional Chinese) and returns the first code
 * found, falling back to "en". Each setLanguage method, when its own file is absent, first removes
 * the currently present file through DeleteLanguageFile and then copies the matching file from the
 * AppData folder into place. All file errors are swallowed, so a failed copy goes unnoticed and
 * getLanguage reports whatever file remains, or "en" if none does.
 */
package com.lorbera.mlLibrary;

import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

public class mlLanguages
{
	/**
	 * One shared mlGlobal; the path fields below are filled when each mlLanguages is constructed
	 * and all point into the language folder.
	 */
	private static mlGlobal global = new mlGlobal();
	private	String sFileENPath = global.getLanguageENFilePath();
	private String sFileESPath = global.getLanguageESFilePath();
	private String sFilePTPath = global.getLanguagePTFilePath();
	private String sFileZHSPath = global.getLanguageZHSFilePath();
	private String sFileFRPath = global.getLanguageFRFilePath();
	private String sFileDEPath = global.getLanguageDEFilePath();
	private String sFileJPPath = global.getLanguageJPFilePath();
	private String sFileKRPath = global.getLanguageKRFilePath();
	private String sFileZHTPath = global.getLanguageZHTFilePath();

	public mlLanguages()
	{

	}
	
	public String getLanguage()
	{
		// The English file is never probed: "en" is both the start value and the fallback, so
		// English is reported whenever none of the other eight files exist, even if lang_en.cfg is
		// missing too. If several files exist, the earliest in this order wins.
		String sType = "en";
		
		if (Files.exists(Paths.get(sFileESPath)))
		{
			sType = "es";
		}
		else if (Files.exists(Paths.get(sFilePTPath)))
		{
			sType = "pt";
		}
		else if (Files.exists(Paths.get(sFileZHSPath)))
		{
			sType = "zhs";
		}
		else if (Files.exists(Paths.get(sFileFRPath)))
		{
			sType = "fr";
		}
		else if (Files.exists(Paths.get(sFileDEPath)))
		{
			sType = "de";
		}
		else if (Files.exists(Paths.get(sFileJPPath)))
		{
			sType = "jp";
		}
		else if (Files.exists(Paths.get(sFileKRPath)))
		{
			sType = "kr";
		}
		else if (Files.exists(Paths.get(sFileZHTPath)))
		{
			sType = "zht";
		}
		else
		{
			sType = "en";
		}
		
		return sType;
	}
	
	public void setLanguageEN()
	{
		// Nothing happens if the target already exists, so a repeated call changes nothing.
		if (!Files.exists(Paths.get(sFileENPath)))
		{
			// Deleting first keeps a single file in the folder, since any file earlier in the
			// probe order would otherwise keep winning in getLanguage. Files.copy without options
			// throws if the target exists, which the check above rules out.
			DeleteLanguageFile();			
			Path source = Paths.get(global.getENFilePath());
			Path target = Paths.get(sFileENPath);
			try
			{
				// An IOException here, e.g. when the source copy is missing or the language folder
				// does not exist, is ignored and leaves the folder without the new file.
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}

	public void setLanguageES()
	{
		// Same steps as setLanguageEN with the Spanish paths; each setter below repeats the
		// pattern for its own language.
		if (!Files.exists(Paths.get(sFileESPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getESFilePath());
			Path target = Paths.get(sFileESPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}

	public void setLanguagePT()
	{
		if (!Files.exists(Paths.get(sFilePTPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getPTFilePath());
			Path target = Paths.get(sFilePTPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}

	public void setLanguageZHS()
	{
		if (!Files.exists(Paths.get(sFileZHSPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getZHSFilePath());
			Path target = Paths.get(sFileZHSPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}

	public void setLanguageFR()
	{
		if (!Files.exists(Paths.get(sFileFRPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getFRFilePath());
			Path target = Paths.get(sFileFRPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}

	public void setLanguageDE()
	{
		if (!Files.exists(Paths.get(sFileDEPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getDEFilePath());
			Path target = Paths.get(sFileDEPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}
	
	public void setLanguageJP()
	{
		if (!Files.exists(Paths.get(sFileJPPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getJPFilePath());
			Path target = Paths.get(sFileJPPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}
	
	public void setLanguageKR()
	{
		if (!Files.exists(Paths.get(sFileKRPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getKRFilePath());
			Path target = Paths.get(sFileKRPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}
	
	
	public void setLanguageZHT()
	{
		if (!Files.exists(Paths.get(sFileZHTPath)))
		{
			DeleteLanguageFile();			
			Path source = Paths.get(global.getZHTFilePath());
			Path target = Paths.get(sFileZHTPath);
			try
			{
				Files.copy(source, target);
			}
			catch (IOException e)
			{
			}
		}
	}
	
	
	/**
	 * Removes at most one file: the first present in the order getLanguage probes, or the English
	 * path when none is found, so if several language files exist the rest stay. A missing English
	 * file raises NoSuchFileException, which, like every other delete error, is ignored.
	 */
	private void DeleteLanguageFile()
	{
		Path file = null;
		
		if (Files.exists(Paths.get(sFileESPath)))
		{
			file = Paths.get(sFileESPath);
		}
		else if (Files.exists(Paths.get(sFilePTPath)))
		{
			file = Paths.get(sFilePTPath);
		}
		else if (Files.exists(Paths.get(sFileZHSPath)))
		{
			file = Paths.get(sFileZHSPath);
		}
		else if (Files.exists(Paths.get(sFileFRPath)))
		{
			file = Paths.get(sFileFRPath);
		}
		else if (Files.exists(Paths.get(sFileDEPath)))
		{
			file = Paths.get(sFileDEPath);
		}
		else if (Files.exists(Paths.get(sFileJPPath)))
		{
			file = Paths.get(sFileJPPath);
		}
		else if (Files.exists(Paths.get(sFileKRPath)))
		{
			file = Paths.get(sFileKRPath);
		}
		else if (Files.exists(Paths.get(sFileZHTPath)))
		{
			file = Paths.get(sFileZHTPath);
		}
		else
		{
			file = Paths.get(sFileENPath);
		}

		try
		{
			Files.delete(file);
		}
		catch (NoSuchFileException x)
		{
		}
		catch (DirectoryNotEmptyException x)
		{
		}
		catch (IOException x)
		{
		}
	}
}
