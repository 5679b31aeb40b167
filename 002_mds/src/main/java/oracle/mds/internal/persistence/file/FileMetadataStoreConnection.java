/*
 * Maps MDS resource names onto files under one or more root folders and carries out reads,
 * creates, saves, deletes, renames and package work directly on disk. Before or after each step
 * that changes the disk, the connection appends an Undo entry to a list it shares across its
 * methods. Commit empties that list; rollback replays it newest first, so later steps are reversed
 * before the earlier ones they rest on, such as a new file removed before the folders made for it.
 * A document's version is its file's modification time, which the stale check and the write helper
 * both rely on.
 */
package oracle.mds.internal.persistence.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.PPackageImpl;
import oracle.mds.internal.query.QueryImpl;
import oracle.mds.internal.util.FileUtils;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.naming.DocumentName;
import oracle.mds.naming.PackageName;
import oracle.mds.naming.ReferenceException;
import oracle.mds.naming.ResourceName;
import oracle.mds.persistence.ConcurrentDocChangeException;
import oracle.mds.persistence.DocumentExistsException;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MetadataStoreConnection;
import oracle.mds.persistence.PContext;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PPackage;
import oracle.mds.persistence.stores.file.FileMetadataStore;
import oracle.mds.query.Query;
import oracle.mds.query.QueryIterator;

import org.xml.sax.InputSource;

/**
 * Connection of a FileMetadataStore. Changes are written to disk at once;
 * until the commit the connection remembers how to undo them, and a
 * rollback puts the files back as they were. A save or delete that is not
 * forced is refused when the file changed since the document was read
 * (its modification time differs from the document's version).
 */
public class FileMetadataStoreConnection extends MetadataStoreConnection
{
  /**
   * Each configured directory becomes one root, with the partition name appended when one is set:
   * a directory /data with partition p gives root /data/p, while a null or empty partition leaves
   * /data. Root order matters, because getFile searches the roots in order and new files resolve
   * under the first.
   */
  public FileMetadataStoreConnection(FileMetadataStore store, TenantId tenantId)
  {
    super(store, tenantId);
    mStore = store;
    String[] dirs = FileUtils.getPDFilePathDirs(store.getMetadataPath());
    String part = store.getPartitionName();
    mRoots = new File[dirs.length];
    for (int i = 0; i < dirs.length; i++)
      mRoots[i] = (part == null || part.length() == 0) ? new File(dirs[i]) : new File(dirs[i], part);
  }

  public String getMetadataPath()
  {
    return mStore.getMetadataPath();
  }

  public String getPartitionName()
  {
    return mStore.getPartitionName();
  }

  /**
   * Returns the file of the resource: the first existing one under the
   * roots, else the one under the first root (where it would be written).
   */
  public File getFile(ResourceName name)
  {
    String rel = name.getAbsoluteName().substring(1).replace('/', File.separatorChar);
    for (File root : mRoots)
    {
      File f = new File(root, rel);
      if (f.exists())
        return f;
    }
    // When no root holds the file, the path under the first root is returned even though it does
    // not exist yet; callers test exists or isFile themselves.
    return new File(mRoots[0], rel);
  }

  @Override
  protected PDocument getStoreDocument(DocumentName docName, PContext pContext,
                                       boolean includeDeletedDoc)
  {
    File f = getFile(docName);
    // Only a regular file counts as a document, so a folder with the same name gives null;
    // includeDeletedDoc is not used here.
    return f.isFile() ? newDocument(pContext, docName, f) : null;
  }

  @Override
  protected InputSource readDocument(PDocument document) throws MDSIOException
  {
    File f = ((FilePDocument)document).getFileObject();
    try
    {
      // The stream is left open for the caller to read and close; the system id lets the parser
      // resolve relative references against the file's location.
      InputSource src = new InputSource(new FileInputStream(f));
      src.setSystemId(f.toURI().toString());
      return src;
    }
    catch (FileNotFoundException e)
    {
      // A file that vanished after the document was looked up is reported as a missing document
      // rather than as a raw I/O error.
      throw new DocumentNotFoundException(MDSExceptionKey.PM_READ_DOC_NOT_EXIST_IN_REPOS,
                                          document.getDocumentName());
    }
  }

  @Override
  protected PDocument createStoreDocument(PContext pContext, DocumentName docName,
                                          InputSource content) throws MDSIOException
  {
    File f = getFile(docName);
    if (f.exists())
      throw new DocumentExistsException(MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS, docName);
    // mkdirs records its folder entries before the entry that deletes the new file, so a
    // newest-first rollback removes the file before its emptied folders. An old time of 0 means
    // any real modification time is kept as it is.
    mkdirs(f.getParentFile(), docName);
    mUndo.add(new Undo(f, null, null));
    write(f, content, docName, 0L);
    return newDocument(pContext, docName, f);
  }

  @Override
  protected PDocument saveDocument(PDocument document, boolean force, InputSource content)
    throws MDSIOException, ConcurrentDocChangeException
  {
    DocumentName name = document.getDocumentName();
    File f = checkCurrent(document, force);
    // The old time is read before the write so that write can push the new time past it. If the
    // file had time 5000 and still reports 5000 after the write, it becomes 6000, and a reader
    // still holding version 5000 is refused later.
    long old = f.lastModified();
    keep(f, name);
    write(f, content, name, old);
    return newDocument(document.getPContext(), name, f);
  }

  @Override
  protected void deleteDocument(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException
  {
    DocumentName name = document.getDocumentName();
    File f = checkCurrent(document, force);
    // The content is copied before the delete so that rollback can rewrite the file with its old
    // time.
    keep(f, name);
    if (!f.delete())
      throw new MDSIOException(MDSExceptionKey.PM_REPOS_DEL_ERROR, name);
  }

  @Override
  protected void renameStoreDocument(PContext pContext, DocumentName oldName,
                                     DocumentName newName)
    throws DocumentNotFoundException, DocumentExistsException, MDSIOException
  {
    File from = getFile(oldName);
    File to = getFile(newName);
    if (!from.isFile())
      throw new DocumentNotFoundException(MDSExceptionKey.DOC_NOT_FOUND, oldName);
    // getFile returns an existing copy from any root, so passing this check means the target
    // resolves under the first root.
    if (to.exists())
      throw new DocumentExistsException(MDSExceptionKey.PM_REPOS_CREATE_ERROR_DOC_EXISTS, newName);
    move(from, to, newName);
  }

  @Override
  protected void renameStorePackage(PContext pContext, PackageName oldName, PackageName newName)
    throws MDSIOException
  {
    File from = getFile(oldName);
    File to = getFile(newName);
    // A package is a folder, and the rename moves its whole tree in one Files.move call that is
    // recorded as a single undo entry.
    if (!from.isDirectory())
      throw new MDSIOException(MDSExceptionKey.PACKAGE_NOT_FOUND, oldName);
    if (to.exists())
      throw new MDSIOException(MDSExceptionKey.PM_REPOS_CREATE_ERROR_PKG_EXISTS, newName);
    move(from, to, newName);
  }

  @Override
  protected PPackage createStorePackage(PContext pContext, PackageName pkgName)
    throws MDSIOException
  {
    File dir = getFile(pkgName);
    if (dir.exists())
      throw new MDSIOException(MDSExceptionKey.PM_REPOS_CREATE_ERROR_PKG_EXISTS, pkgName);
    // mkdirs records an entry for each folder it makes, so rolling back a package creation removes
    // them; the package object itself needs no entry.
    mkdirs(dir, pkgName);
    return new PPackageImpl(pContext, pkgName, mStore, dir, null, getTenantId());
  }

  @Override
  protected PPackage getStorePackage(PContext pContext, PackageName pkgName)
  {
    File dir = getFile(pkgName);
    // Gives null both for a missing name and for a name that is a plain file.
    return dir.isDirectory() ? new PPackageImpl(pContext, pkgName, mStore, dir, null, getTenantId())
                             : null;
  }

  /**
   * Returns the packages and documents directly in the package, from
   * every root.
   */
  @Override
  protected Iterator getStoreResources(PPackage pkg)
  {
    List<Object> res = new ArrayList<Object>();
    // Names are de-duplicated across roots, so when two roots hold the same child only the copy
    // under the earlier root is listed, which agrees with getFile's choice.
    List<String> seen = new ArrayList<String>();
    String rel = pkg.getPackageName().getAbsoluteName().substring(1);
    for (File root : mRoots)
    {
      // listFiles gives null when the folder is absent under this root, and that root is then
      // skipped.
      File[] children = new File(root, rel).listFiles();
      if (children == null)
        continue;
      for (File c : children)
      {
        if (seen.contains(c.getName()))
          continue;
        seen.add(c.getName());
        try
        {
          // Subfolders become packages and every other entry becomes a document, named under the
          // parent package.
          if (c.isDirectory())
            res.add(new PPackageImpl(pkg.getPContext(),
                                     PackageName.createPackageName(pkg.getPackageName(), c.getName()),
                                     mStore, c, null, getTenantId()));
          else
            res.add(newDocument(pkg.getPContext(),
                                DocumentName.create(pkg.getPackageName(), c.getName()), c));
        }
        catch (ReferenceException e)
        {
          // a file whose name is not a valid MDS name is not a resource
        }
      }
    }
    return res.iterator();
  }

  @Override
  protected List<DocumentChange> deletePackage(PPackage pPackage, boolean force)
    throws MDSIOException
  {
    List<DocumentChange> changes = new ArrayList<DocumentChange>();
    PackageName name = pPackage.getPackageName();
    File dir = getFile(name);
    String[] children = dir.list();
    // list returns null when the folder is missing or is not a folder; a package with any entries
    // is refused unless force is set.
    if (children == null)
      throw new MDSIOException(MDSExceptionKey.PACKAGE_NOT_FOUND, name);
    if (children.length > 0 && !force)
      throw new MDSIOException(MDSExceptionKey.PM_DELPKG_FAILED_NOT_EMPTY, name);
    for (Iterator it = getStoreResources(pPackage); it.hasNext(); )
    {
      Object r = it.next();
      // Subpackages are deleted recursively with force, and their document changes are merged into
      // this list.
      if (r instanceof PPackage)
        changes.addAll(deletePackage((PPackage)r, true));
      else
      {
        FilePDocument doc = (FilePDocument)r;
        // Each file's content is kept before removal so that rollback can restore it.
        keep(doc.getFileObject(), doc.getDocumentName());
        doc.getFileObject().delete();
        changes.add(DocumentChangeImpl.create(doc.getDocumentName(), ChangeType.DELETE, null,
                                              null, getTenantId()));
      }
    }
    if (!dir.delete())
      throw new MDSIOException(MDSExceptionKey.PM_REPOS_DEL_ERROR, name);
    // The folder entry is recorded after the entries for its contents. Because rollback runs
    // newest first, it recreates the folder before rewriting the files kept inside it.
    mUndo.add(new Undo(null, null, dir));
    return changes;
  }

  @Override
  protected void commit(PContext pContext)
  {
    // Committing only forgets the undo entries; the files were already written when each change
    // was made.
    mUndo.clear();
  }

  /**
   * Runs a query by walking the store's folders and reading the files.
   */
  @Override
  public QueryIterator executeQuery(Query query)
  {
    // Each call builds a new query bound to this connection, which reads the files as they are on
    // disk, uncommitted changes included.
    return FileMetadataStoreQuery.create(mStore, this).executeQuery((QueryImpl)query);
  }

  /**
   * Puts back, newest first, every file changed since the last commit.
   */
  @Override
  protected void rollback() throws MDSIOException
  {
    try
    {
      // Walking backwards reverses the changes in the opposite order to how they were made. If one
      // entry throws, the older entries are not run, and the finally still empties the list, so a
      // second rollback does nothing.
      for (int i = mUndo.size() - 1; i >= 0; i--)
        mUndo.get(i).undo();
    }
    catch (IOException e)
    {
      throw new MDSIOException(e);
    }
    finally
    {
      mUndo.clear();
    }
  }

  private FilePDocument newDocument(PContext pContext, DocumentName name, File f)
  {
    // The file's modification time when the document is built becomes its version id, which
    // checkCurrent later compares.
    return new FilePDocument(pContext, name, mStore, f, f.lastModified(), getTenantId());
  }

  /**
   * Returns the document's file; unless forced it must not have changed
   * since the document was read.
   */
  private File checkCurrent(PDocument document, boolean force)
    throws MDSIOException, ConcurrentDocChangeException
  {
    DocumentName name = document.getDocumentName();
    // A FilePDocument carries its own file; any other document is resolved by name, which may pick
    // a copy under a different root.
    File f = (document instanceof FilePDocument) ? ((FilePDocument)document).getFileObject()
                                                 : getFile(name);
    if (!f.isFile())
      throw new DocumentNotFoundException(MDSExceptionKey.DOC_NOT_FOUND, name);
    // A document read at time 5000 whose file now reports 6000 is refused unless force is set.
    if (!force && f.lastModified() != document.getVersionId())
      throw new ConcurrentDocChangeException(MDSExceptionKey.PM_SAVE_REPOS_ERROR, name);
    return f;
  }

  /** Keeps the file's content to put back on rollback. */
  private void keep(File f, ResourceName name) throws MDSIOException
  {
    try
    {
      // The old modification time is stored with the bytes so rollback restores it too, letting
      // documents read before the change pass checkCurrent again.
      Undo u = new Undo(f, Files.readAllBytes(f.toPath()), null);
      u.mTime = f.lastModified();
      mUndo.add(u);
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, name);
    }
  }

  private void mkdirs(File dir, ResourceName name) throws MDSIOException
  {
    List<File> made = new ArrayList<File>();
    // Collects the missing folders from the deepest upward before they are created, since
    // afterwards they would all exist.
    for (File d = dir; d != null && !d.exists(); d = d.getParentFile())
      made.add(d);
    // An existing folder is accepted; the call fails only for a folder that is absent and cannot
    // be made.
    if (!dir.isDirectory() && !dir.mkdirs())
      throw new MDSIOException(MDSExceptionKey.PM_REPOS_PKG_CREATE_ERROR, name);
    // Entries are added top folder first, so a newest-first rollback deletes the deepest folder
    // first. For a/b/c with only a existing, made is [a/b/c, a/b], the entries go in as a/b then
    // a/b/c, and rollback removes a/b/c and then a/b.
    for (int i = made.size() - 1; i >= 0; i--)
      mUndo.add(new Undo(null, null, made.get(i)));
  }

  private void move(File from, File to, ResourceName newName) throws MDSIOException
  {
    mkdirs(to.getParentFile(), newName);
    try
    {
      Files.move(from.toPath(), to.toPath());
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_RENAME_FAILED, newName,
                               new Object[]{from, to});
    }
    // The move entry comes after the folder entries, so rollback moves the file back before
    // deleting folders made for the target.
    mUndo.add(new Undo(to, null, from));
  }

  /**
   * Writes the content to the file; its modification time is made later
   * than <code>oldTime</code> so that the change can be seen.
   */
  private static void write(File f, InputSource content, ResourceName name, long oldTime)
    throws MDSIOException
  {
    try
    {
      // A character stream is read whole and stored as UTF-8; otherwise the byte stream is copied
      // as is, or the system id is opened as a URL when there is no byte stream.
      if (content.getCharacterStream() != null)
      {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        for (int n; (n = content.getCharacterStream().read(buf)) > 0; )
          sb.append(buf, 0, n);
        content.getCharacterStream().close();
        Files.write(f.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
      }
      else
      {
        InputStream in = content.getByteStream() != null ? content.getByteStream()
                       : new java.net.URL(content.getSystemId()).openStream();
        try
        {
          Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        finally
        {
          in.close();
        }
      }
      // A quick rewrite can leave the modification time unchanged; setting it one second past the
      // old time makes the new version differ. With an old time of 0, as for a new file, any real
      // time is left alone.
      if (f.lastModified() <= oldTime)
        f.setLastModified(oldTime + 1000L);
    }
    catch (IOException e)
    {
      throw new MDSIOException(e, MDSExceptionKey.PM_SAVE_REPOS_ERROR, name,
                               new Object[]{name.getAbsoluteName()});
    }
  }

  /**
   * One change to undo: a file to put back (with its old content and time,
   * or to remove when it had none), a folder to remove, or a move to reverse.
   */
  private static final class Undo
  {
    /**
     * The fields select the action. A null file means a folder to create or remove. Both file and
     * other set means a move from file back to other. Null content means a new file to delete.
     * Otherwise the content is rewritten.
     */
    Undo(File file, byte[] content, File other)
    {
      mFile = file;
      mContent = content;
      mOther = other;
    }

    void undo() throws IOException
    {
      if (mFile == null)
      {
        // A folder entry toggles: a folder that exists, as one made by mkdirs does, is removed,
        // and one that is gone, as a deleted package is, is recreated.
        if (mOther.isDirectory())
          mOther.delete();
        else
          mOther.mkdirs();
      }
      else if (mOther != null)
        Files.move(mFile.toPath(), mOther.toPath());
      else if (mContent == null)
        Files.deleteIfExists(mFile.toPath());
      else
      {
        Files.write(mFile.toPath(), mContent);
        // mTime is set only by keep, and keep is the only place that creates an entry with
        // content.
        mFile.setLastModified(mTime);
      }
    }

    private final File mFile;
    private final byte[] mContent;
    private final File mOther;
    private long mTime;
  }

  private final FileMetadataStore mStore;
  private final File[] mRoots;
  /**
   * Each method that changes the disk adds to this list in the order of its changes, which
   * rollback relies on.
   */
  private final List<Undo> mUndo = new ArrayList<Undo>();
}
