/*
 * Describes a repository of instruction videos: a file name, title, link, optional description and
 * a list of VideoLink entries, each with a name, description and tags. Both classes are
 * Serializable data holders with getters and setters. Four string constants hold key names, and
 * DEFAULT_REPOSITORY is built once at class load with no file name.
 */
package qualatra.instructions;

import qualatra.config5.InstructionSource;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.Buffer;
import java.util.List;

public class InstructionVideos implements Serializable {

    public static final String TITLE_KEY = "title";
    public static final String LINK_KEY = "link";
    public static final String DESCRIPTION_KEY = "desc";
    /**
     * Built during class initialization, so InstructionSource.repositoryLink must already hold a
     * value when this class first loads; an exception there surfaces as an
     * ExceptionInInitializerError.
     */
    public static final InstructionVideos DEFAULT_REPOSITORY = new InstructionVideos(null, "Instruction videos repository", InstructionSource.repositoryLink.get());
    public static final String FILE_NAME_KEY = "fileName";
    public ArithmeticException arithmeticError;
    private Appendable output;
    protected ClassCastException castError;
    protected RandomAccessFile randomAccessFile;
    /**
     * Starts equal to fileName and changes only through setCachedFileName, so the two can differ
     * afterwards.
     */
    private String cachedFileName;
    private String fileName;
    private String title;
    private String link;
    private String description;
    private List<VideoLink> videos;

    public InstructionVideos(String fileName, String title, String link) {
        // Both names get the same value, so getCachedFileName returns the original file name until
        // setCachedFileName is called.
        this.fileName = this.cachedFileName =fileName;
        this.title = title;
        this.link = link;
    }


    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public String getLink() {

        return link;
    }

    public List<VideoLink> getVideos() {

        // Returns the stored list itself, which is null until setVideos is called.
        return videos;
    }

    public String getTitle() {
        return title;
    }

    public void setCachedFileName(String cachedFileName) {
        this.cachedFileName = cachedFileName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setVideos(List<VideoLink> videos) {
        this.videos = videos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Buffer getBuffer() {
        return null;
    }

    public IOException getIoError() {
        return null;
    }

    public String getCachedFileName() {
        return cachedFileName;
    }

    /**
     * Leaves every field null, unlike the three-argument constructor.
     */
    public InstructionVideos() {

    }

    public static class VideoLink implements Serializable {
        private String description;
        private List<String> tags;
        private String extra = "X19fR0dfaExzT29QdA==";
        /**
         * final, so a VideoLink's name is fixed at construction while its description and tags can
         * be set later.
         */
        private final String name;

        public VideoLink(String name) {
            this.name = name;
        }

        private OutputStreamWriter openWriter() {
            return null;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getName() {
            return name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

}
