// Stand-in written for this project: the CompressionPredicate of the Luban image compressor
// (top.zibin.luban), which no registry here serves.
package top.zibin.luban;

public interface CompressionPredicate {
    /** @return true to compress the image at path, false to hand it back unchanged */
    boolean apply(String path);
}
