/*
 * Builds a character trie of sensitive words from the asset file filereader.txt. initKeyWord reads
 * the file into a set of words split on '|', then inserts each word into sensitiveWordMap. That
 * field is a nested map keyed by Character, and every node below the root also has an "isEnd"
 * entry of "0" or "1" that marks whether a word ends there. If reading fails, the exception is
 * printed and the map is left as it was, which is null if it was never built.
 */
package com.tellarix.app.persionchat.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 初始化敏感词库，将敏感词加入到HashMap中，构建DFA算法模型
 *
 */
public class SensitiveWordInit {

    private String ENCODING = "UTF-8";    //字符编码
    /**
     * Root of the trie: it holds only Character keys, and each child map adds the String key
     * "isEnd".
     */
    @SuppressWarnings("rawtypes")
    public HashMap sensitiveWordMap;

    /**
     * 初始化敏感词库
     * @return
     */
    @SuppressWarnings("rawtypes")
    public Map initKeyWord(Context mContxt) {
        try {
            //读取敏感词库
            Set<String> keyWordSet = readSensitiveWordFile(mContxt);
            //将敏感词库加入到HashMap中
            addSensitiveWordToHashMap(keyWordSet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the field, so a failed read gives null on the first call or the earlier map on a
        // later call.
        return sensitiveWordMap;
    }

    /**
     * 将敏感词放入HashMap中，构建一个DFA算法模型：<br>
     * 中 = {
     *      isEnd = 0
     *      国 = {<br>
     *           isEnd = 1
     *           人 = {isEnd = 0
     *                民 = {isEnd = 1}
     *                }
     *           男  = {
     *           	            isEnd = 0
     *           	            人 = {
     *           		                 isEnd = 1
     *           	                 }
     *           	            }
     *           }
     *      }
     *  五 = {
     *      isEnd = 0
     *      星 = {
     *          isEnd = 0
     *          红 = {
     *              isEnd = 0
     *              旗 = {
     *                  isEnd = 1
     *              }
     *          }
     *      }
     *  }
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        if (keyWordSet == null) {
            return;
        }
        //初始化HashMap对象并控制容器的大小
        sensitiveWordMap = new HashMap(keyWordSet.size());
        //敏感词
        String key = null;
        Map nowMap = null;
        Map<String, String> newWorMap = null;
        //迭代keyWordSet
        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            //关键字
            key = iterator.next();
            // Each word walks from the root, so words with a shared prefix share nodes.
            nowMap = sensitiveWordMap;
            //迭代key字符串
            for (int i = 0; i < key.length(); i++) {
                //转换成char型
                char keyChar = key.charAt(i);
                //获取
                Object wordMap = nowMap.get(keyChar);
                //如果存在该key直接赋值，用于下一个循环获取
                if (wordMap != null) {
                    // Reuses the existing node without touching its isEnd, so adding "abc" after
                    // "ab" leaves b at isEnd "1".
                    nowMap = (Map) wordMap;
                } else {
                    //不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    newWorMap = new HashMap<String, String>();
                    //不是最后一个
                    newWorMap.put("isEnd", "0");
                    // The char is autoboxed to a Character key, so lookups must use chars, not
                    // one-letter Strings.
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }

                // Marks the word's last node; inserting "abc" and then "ab" turns b from "0" to
                // "1". An empty word never enters the loop, so it adds nothing.
                if (i == key.length() - 1) {
                    //最后一个
                    nowMap.put("isEnd", "1");
                }
            }
        }
    }

    /**
     * 读取敏感词库中的内容，将内容添加到set集合中
     * @return
     * @throws Exception
     */
    @SuppressWarnings("resource")
    private Set<String> readSensitiveWordFile(Context mContxt) throws Exception{
        Set<String> set = null;

        AssetManager mAssetManager = mContxt.getAssets();//得到AssetManager
        InputStream mInputStream = null;

        try {
            // The reader decodes with the platform default charset.
            mInputStream = mAssetManager.open("filereader.txt");//根据路径得到inputstream
            InputStreamReader read = new InputStreamReader(mInputStream);
            BufferedReader bufferedReader = new BufferedReader(read);

            String txt = "";
            String readline = "";
            while ((readline=bufferedReader.readLine())!=null) {
                // Lines are joined with no separator, so only '|' splits words: "ab|c" then "d"
                // becomes "ab|cd", which gives ab and cd.
                txt=txt+readline;
            }

            set = new HashSet<String>();
            // The class [|] matches a literal pipe. Trailing empty pieces are dropped, and any
            // empty piece that stays adds nothing to the trie.
            String[] txtArr = txt.split("[|]");
            for (int i=0; i<txtArr.length; i++){
                set.add(txtArr[i]);
            }
            return set;

        } catch (Exception e) {
            // Rethrown to initKeyWord, which prints it and skips building the trie.
            throw e;
        }
    }

}
