/*
 * Defines classes from raw class-file bytes when the parent loader cannot find them. Examples is
 * read from ClassRunner.classFile, which the worker thread sets first; other names go through
 * ClassRunner.getClassFile.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class MyClassLoader extends ClassLoader {
	String className;
	
	/**
	 * loadClass calls this after the parent fails; a null byte array becomes
	 * ClassNotFoundException.
	 */
	public Class findClass(String name) throws ClassNotFoundException {
		System.out.println("Finding class " + name);
		byte[] b = loadClassData(name);
		if (b == null)
			throw new ClassNotFoundException(name);
		return defineClass(name, b, 0, b.length);
	}

	private byte[] loadClassData(String classname) {
		File class_test = null;
		if (!classname.equals("Examples")) {
			System.out.println("Loading class " + classname);
			class_test = ClassRunner.getClassFile(classname);
			System.out.println("Path in the class loader: \n" + class_test.getPath());
		} else {
			class_test = ClassRunner.classFile;
			System.out.println("We halready have the class file for the 'Examples' class");
			System.out.println("Path in the class loader: \n" + class_test.getPath());
		}
		// load the class by classname (file name)
		int l = (int) class_test.length();
		// The buffer is sized from the file length, which is 0 for a missing file, so the read
		// below must fill it in a single call.
		byte[] b = new byte[l];
		int len = -1;
		try (FileInputStream fis = new FileInputStream(class_test)) {
			len = fis.read(b);
			System.out.println("Read " + len + " bytes");
		} catch (FileNotFoundException ff) {
			System.out.println("File " + class_test + " not found\n"+ff.getMessage());
		} catch (IOException ioio) {
			System.out.println("Error when reading the file\n"+ioio.getMessage());
		}
		// Returns null on a short or failed read, and findClass then throws ClassNotFoundException.
		if (len == l)
			return b;
		else
			return null;
	}
}
