/*
 * Builds and holds one in-memory list of song entries that the rest of the program reads through a
 * static getter. The list is a single static ArrayList created when the class loads, so it is
 * empty, not null, until init runs. init clears that same list object and then appends 176 entries
 * in a fixed order: 117 under the Chinese heading, 19 under English, 20 under Korean and 20 under
 * Japanese. Each entry is built from a title, an empty string as the second argument and a link
 * string. getSongData hands out the live list rather than a copy, so every caller shares it, and a
 * change made by one caller is seen by all the others until the next init.
 */
package com.selrono.quatro.utils;

import com.selrono.quatro.entity.QSongEntity;

import java.util.ArrayList;

/**
 * Every member is static, so the class keeps one shared catalogue for the whole process and
 * nothing is gained by creating an instance of it.
 */
public class Q_DataUtil {

    /**
     * The field is not final, but nothing in this class ever assigns it again. It therefore names
     * the same ArrayList for the life of the class, and references handed out earlier by
     * getSongData stay attached to the list that init refills.
     */
    private static ArrayList<QSongEntity> songData = new ArrayList<QSongEntity>();
    /**
     * Returns the field itself, not a copy. A caller that keeps this reference and iterates it
     * while init runs on the same list will see it cleared and regrown. Under ArrayList's usual
     * fail-fast behaviour, that iteration may throw ConcurrentModificationException. Before the
     * first init the result has size 0.
     */
    public static ArrayList<QSongEntity> getSongData(){
        return songData;
    }

    /**
     * Rebuilds the catalogue in place. The result is always the same 176 entries in the same
     * order, whatever the list held before, because it clears first and never skips an entry.
     * Positions are fixed: indices 0 to 116 are the Chinese group, 117 to 135 English, 136 to 155
     * Korean and 156 to 175 Japanese.
     */
    public static void init(){
        // Clearing keeps repeated calls from stacking copies. Without it, a second call would
        // leave 352 entries, with each title twice, and index 176 would become a second copy of
        // the first entry. Clearing the existing object, rather than assigning a new list, is what
        // keeps earlier references to it valid.
        songData.clear();
        // Chinese
        QSongEntity c1 = new QSongEntity("寂寞寂寞就好", "", "http://music.163.com/song/296885/?userid=100000001");
        // Entries are appended in statement order, so this first add puts the entry at index 0.
        // Moving, inserting or deleting any of the paired statements below shifts the index of
        // every later entry by one.
        songData.add(c1);
        QSongEntity c2 = new QSongEntity("一辈子的孤单", "", "http://music.163.com/song/254183/?userid=100000001");
        songData.add(c2);
        QSongEntity c3 = new QSongEntity("勇气", "", "http://music.163.com/song/254485/?userid=100000001");
        songData.add(c3);
        QSongEntity c4 = new QSongEntity("你就不要想起我", "", "http://music.163.com/song/28018075/?userid=100000001");
        songData.add(c4);
        QSongEntity c5 = new QSongEntity("走在冷风中", "", "http://music.163.com/song/27804029/?userid=100000001");
        songData.add(c5);
        // This title and link string are repeated exactly by the entry added as c99, at index 98.
        // Nothing deduplicates, so this one sits at index 5 and the list holds two equal-looking
        // entries. A search by title or by link finds both.
        QSongEntity c6 = new QSongEntity("无用", "", "http://music.163.com/song/417953662/?userid=100000001");
        songData.add(c6);
        QSongEntity c7 = new QSongEntity("很爱很爱你", "", "http://music.163.com/song/254589/?userid=100000001");
        songData.add(c7);
        // This link string, at index 7, is reused unchanged by seven later entries: c39, c44, c57,
        // c89, c113, e1 and j4, which land at indices 38, 43, 56, 88, 112, 117 and 159. Code that
        // treats the link as a unique key will see eight different titles collide on it.
        QSongEntity c8 = new QSongEntity("明天，你好", "", "http://music.163.com/song/368727/?userid=100000001");
        songData.add(c8);
        QSongEntity c9 = new QSongEntity("星星", "", "http://music.163.com/song/28936510/?userid=100000001");
        songData.add(c9);
        // The headings only group the source; the entity records no group or language. This
        // Latin-script title therefore belongs to the Chinese group only by its position, index 9.
        // Code that needs the group must derive it from the index ranges.
        QSongEntity c10 = new QSongEntity("Say U Love Me", "", "http://music.163.com/song/4875074/?userid=100000001");
        songData.add(c10);
        QSongEntity c11 = new QSongEntity("逍遥叹", "", "http://music.163.com/song/4875306/?userid=100000001");
        songData.add(c11);
        QSongEntity c12 = new QSongEntity("六月的雨", "", "http://music.163.com/song/92774/?userid=100000001");
        songData.add(c12);
        QSongEntity c13 = new QSongEntity("天亮以后", "", "http://music.163.com/song/4874864/?userid=100000001");
        songData.add(c13);
        QSongEntity c14 = new QSongEntity("月光", "", "http://music.163.com/song/4874867/?userid=100000001");
        songData.add(c14);
        QSongEntity c15 = new QSongEntity("忽然之间", "", "http://music.163.com/song/183248/?userid=100000001");
        songData.add(c15);
        QSongEntity c16 = new QSongEntity("后来", "", "http://music.163.com/song/254432/?userid=100000001");
        songData.add(c16);
        QSongEntity c17 = new QSongEntity("你一定要幸福", "", "http://music.163.com/song/4874159/?userid=100000001");
        songData.add(c17);
        QSongEntity c18 = new QSongEntity("梦醒时分", "", "http://music.163.com/song/5239019/?userid=100000001");
        songData.add(c18);
        QSongEntity c19 = new QSongEntity("人质", "", "http://music.163.com/song/350648/?userid=100000001");
        songData.add(c19);
        QSongEntity c20 = new QSongEntity("残酷月光", "", "http://music.163.com/song/108557/?userid=100000001");
        songData.add(c20);
        QSongEntity c21 = new QSongEntity("笑红尘", "", "http://music.163.com/song/210866/?userid=100000001");
        songData.add(c21);
        QSongEntity c22 = new QSongEntity("贼拉拉的爱你", "", "http://music.163.com/song/492855359/?userid=100000001");
        songData.add(c22);
        QSongEntity c23 = new QSongEntity("崇拜", "", "http://music.163.com/song/464647428/?userid=100000001");
        songData.add(c23);
        QSongEntity c24 = new QSongEntity("温柔", "", "http://music.163.com/song/386538/?userid=100000001");
        songData.add(c24);
        QSongEntity c25 = new QSongEntity("伤痕", "", "http://music.163.com/song/5241784/?userid=100000001");
        songData.add(c25);
        // This title is repeated by c35 at index 34, but with a different link string. A lookup by
        // title alone therefore matches two entries, indices 25 and 34. The first one found in
        // list order is this one.
        QSongEntity c26 = new QSongEntity("我是真的爱你", "", "http://music.163.com/song/186351/?userid=100000001");
        songData.add(c26);
        QSongEntity c27 = new QSongEntity("少女的祈祷", "", "http://music.163.com/song/25727428/?userid=100000001");
        songData.add(c27);
        QSongEntity c28 = new QSongEntity("樱花树下", "", "http://music.163.com/song/188384/?userid=100000001");
        songData.add(c28);
        QSongEntity c29 = new QSongEntity("过云雨", "", "http://music.163.com/song/189207/?userid=100000001");
        songData.add(c29);
        QSongEntity c30 = new QSongEntity("当爱已成往事", "", "http://music.163.com/song/26620756/?userid=100000001");
        songData.add(c30);
        QSongEntity c31 = new QSongEntity("雨天", "", "http://music.163.com/song/286980/?userid=100000001");
        songData.add(c31);
        QSongEntity c32 = new QSongEntity("借我", "", "http://music.163.com/song/408814900/?userid=100000001");
        songData.add(c32);
        QSongEntity c33 = new QSongEntity("我想和你虚度时光", "", "http://music.163.com/song/30706318/?userid=100000001");
        songData.add(c33);
        QSongEntity c34 = new QSongEntity("恋恋风尘", "", "http://music.163.com/song/29777652/?userid=100000001");
        songData.add(c34);
        // This entry is the second of the two with this title, after index 25. It lands at index
        // 34 and keeps its own link, so the two entries can be told apart by link, though not by
        // title.
        QSongEntity c35 = new QSongEntity("我是真的爱你", "", "http://music.163.com/song/187197/?userid=100000001");
        songData.add(c35);
        QSongEntity c36 = new QSongEntity("曾经的你", "", "http://music.163.com/song/167975/?userid=100000001");
        songData.add(c36);
        QSongEntity c37 = new QSongEntity("牡丹江", "", "http://music.163.com/song/368935/?userid=100000001");
        songData.add(c37);
        QSongEntity c38 = new QSongEntity("巴赫旧约", "", "http://music.163.com/song/165355/?userid=100000001");
        songData.add(c38);
        // This entry reuses the shared link string first given at index 7 and lands at index 38.
        // The list keeps both, since ArrayList.add accepts equal and repeated values.
        QSongEntity c39 = new QSongEntity("我也不知道", "", "http://music.163.com/song/368727/?userid=100000001");
        songData.add(c39);
        QSongEntity c40 = new QSongEntity("我要你", "", "http://music.163.com/song/437292675/?userid=100000001");
        songData.add(c40);
        QSongEntity c41 = new QSongEntity("为你我受冷风吹", "", "http://music.163.com/song/306664/?userid=100000001");
        songData.add(c41);
        QSongEntity c42 = new QSongEntity("忘了爱", "", "http://music.163.com/song/4876404/?userid=100000001");
        songData.add(c42);
        QSongEntity c43 = new QSongEntity("叶子", "", "http://music.163.com/song/28819954/?userid=100000001");
        songData.add(c43);
        // This is another user of the shared link string from index 7, placed at index 43. Its
        // title differs, so the title and the link point to different things in the list.
        QSongEntity c44 = new QSongEntity("七十里的城墙", "", "http://music.163.com/song/368727/?userid=100000001");
        songData.add(c44);
        QSongEntity c45 = new QSongEntity("当你老了", "", "http://music.163.com/song/26090100/?userid=100000001");
        songData.add(c45);
        QSongEntity c46 = new QSongEntity("星月神话", "", "http://music.163.com/song/247512/?userid=100000001");
        songData.add(c46);
        QSongEntity c47 = new QSongEntity("广岛之恋", "", "http://music.163.com/song/276999/?userid=100000001");
        songData.add(c47);
        QSongEntity c48 = new QSongEntity("江湖", "", "http://music.163.com/song/428095913/?userid=100000001");
        songData.add(c48);
        QSongEntity c49 = new QSongEntity("惊鸿一面", "", "http://music.163.com/song/28854182/?userid=100000001");
        songData.add(c49);
        QSongEntity c50 = new QSongEntity("我好像在哪见过你", "", "http://music.163.com/song/417859631/?userid=100000001");
        songData.add(c50);
        QSongEntity c51 = new QSongEntity("山外小楼夜听雨", "", "http://music.163.com/song/405597568/?userid=100000001");
        songData.add(c51);
        QSongEntity c52 = new QSongEntity("有点甜", "", "http://music.163.com/song/165340/?userid=100000001");
        songData.add(c52);
        QSongEntity c53 = new QSongEntity("还魂门", "", "http://music.163.com/song/420513275/?userid=100000001");
        songData.add(c53);
        QSongEntity c54 = new QSongEntity("开始懂了", "", "http://music.163.com/song/287719/?userid=100000001");
        songData.add(c54);
        QSongEntity c55 = new QSongEntity("墨尔本,晴", "", "http://music.163.com/song/167985/?userid=100000001");
        songData.add(c55);
        QSongEntity c56 = new QSongEntity("雅俗共赏", "", "http://music.163.com/song/26418130/?userid=100000001");
        songData.add(c56);
        // Shared link string again, here at index 56. Counting every use so far, five entries in
        // the Chinese group carry it: indices 7, 38, 43, 56 and, further on, 88 and 112 make six.
        QSongEntity c57 = new QSongEntity("时间煮雨", "", "http://music.163.com/song/368727/?userid=100000001");
        songData.add(c57);
        QSongEntity c58 = new QSongEntity("滚滚红尘", "", "http://music.163.com/song/5251472/?userid=100000001");
        songData.add(c58);
        QSongEntity c59 = new QSongEntity("你知道我在等你吗", "", "http://music.163.com/song/77099/?userid=100000001");
        songData.add(c59);
        QSongEntity c60 = new QSongEntity("听见", "", "http://music.163.com/song/4875077/?userid=100000001");
        songData.add(c60);
        QSongEntity c61 = new QSongEntity("恶作剧", "", "http://music.163.com/song/4875084/?userid=100000001");
        songData.add(c61);
        QSongEntity c62 = new QSongEntity("特别", "", "http://music.163.com/song/238632/?userid=100000001");
        songData.add(c62);
        QSongEntity c63 = new QSongEntity("原谅", "", "http://music.163.com/song/238638/?userid=100000001");
        songData.add(c63);
        QSongEntity c64 = new QSongEntity("黄昏", "", "http://music.163.com/song/190072/?userid=100000001");
        songData.add(c64);
        QSongEntity c65 = new QSongEntity("天黑黑", "", "http://music.163.com/song/287749/?userid=100000001");
        songData.add(c65);
        QSongEntity c66 = new QSongEntity("我们说好的", "", "http://music.163.com/song/327163/?userid=100000001");
        songData.add(c66);
        QSongEntity c67 = new QSongEntity("用心良苦", "", "http://music.163.com/song/190778/?userid=100000001");
        songData.add(c67);
        QSongEntity c68 = new QSongEntity("吻得太逼真", "", "http://music.163.com/song/5250048/?userid=100000001");
        songData.add(c68);
        QSongEntity c69 = new QSongEntity("铁血丹心", "", "http://music.163.com/song/112678/?userid=100000001");
        songData.add(c69);
        QSongEntity c70 = new QSongEntity("一直很安静", "", "http://music.163.com/song/205274/?userid=100000001");
        songData.add(c70);
        QSongEntity c71 = new QSongEntity("流星雨", "", "http://music.163.com/song/354455/?userid=100000001");
        songData.add(c71);
        QSongEntity c72 = new QSongEntity("手放开", "", "http://music.163.com/song/114636/?userid=100000001");
        songData.add(c72);
        QSongEntity c73 = new QSongEntity("千千阙歌", "", "http://music.163.com/song/212233/?userid=100000001");
        songData.add(c73);
        QSongEntity c74 = new QSongEntity("船", "", "http://music.163.com/song/479408180/?userid=100000001");
        songData.add(c74);
        QSongEntity c75 = new QSongEntity("寻", "", "http://music.163.com/song/472137749/?userid=100000001");
        songData.add(c75);
        QSongEntity c76 = new QSongEntity("微笑带过", "", "http://music.163.com/song/447076540/?userid=100000001");
        songData.add(c76);
        QSongEntity c77 = new QSongEntity("迷些路", "", "http://music.163.com/song/447079474/?userid=100000001");
        songData.add(c77);
        QSongEntity c78 = new QSongEntity("嫌疑", "", "http://music.163.com/song/448520480/?userid=100000001");
        songData.add(c78);
        QSongEntity c79 = new QSongEntity("塌下來", "", "http://music.163.com/song/448518416/?userid=100000001");
        songData.add(c79);
        QSongEntity c80 = new QSongEntity("是他不配", "", "http://music.163.com/song/447076539/?userid=100000001");
        songData.add(c80);
        QSongEntity c81 = new QSongEntity("三人舞", "", "http://music.163.com/song/448520479/?userid=100000001");
        songData.add(c81);
        QSongEntity c82 = new QSongEntity("一生何求", "", "http://music.163.com/song/445702157/?userid=100000001");
        songData.add(c82);
        QSongEntity c83 = new QSongEntity("如斯", "", "http://music.163.com/song/432698064/?userid=100000001");
        songData.add(c83);
        QSongEntity c84 = new QSongEntity("电梯", "", "http://music.163.com/song/445703343/?userid=100000001");
        songData.add(c84);
        QSongEntity c85 = new QSongEntity("夜落初雪", "", "http://music.163.com/song/445702334/?userid=100000001");
        songData.add(c85);
        QSongEntity c86 = new QSongEntity("我听说", "", "http://music.163.com/song/445703344/?userid=100000001");
        songData.add(c86);
        QSongEntity c87 = new QSongEntity("小小的我", "", "http://music.163.com/song/106132/?userid=100000001");
        songData.add(c87);
        QSongEntity c88 = new QSongEntity("有时", "", "http://music.163.com/song/424262483/?userid=100000001");
        songData.add(c88);
        // This entry reuses the shared link string and lands at index 88. Removing any entry above
        // this line would move it to 87.
        QSongEntity c89 = new QSongEntity("面向自己", "", "http://music.163.com/song/368727/?userid=100000001");
        songData.add(c89);
        QSongEntity c90 = new QSongEntity("变成一只鱼", "", "http://music.163.com/song/424262487/?userid=100000001");
        songData.add(c90);
        QSongEntity c91 = new QSongEntity("看不见？", "", "http://music.163.com/song/424262484/?userid=100000001");
        songData.add(c91);
        QSongEntity c92 = new QSongEntity("电台情歌", "", "http://music.163.com/song/432506367/?userid=100000001");
        songData.add(c92);
        QSongEntity c93 = new QSongEntity("一生所爱", "", "http://music.163.com/song/25707139/?userid=100000001");
        songData.add(c93);
        QSongEntity c94 = new QSongEntity("很不低调", "", "http://music.163.com/song/432506316/?userid=100000001");
        songData.add(c94);
        QSongEntity c95 = new QSongEntity("这个世界", "", "http://music.163.com/song/426027305/?userid=100000001");
        songData.add(c95);
        QSongEntity c96 = new QSongEntity("日常", "", "http://music.163.com/song/417953660/?userid=100000001");
        songData.add(c96);
        QSongEntity c97 = new QSongEntity("人间烟火", "", "http://music.163.com/song/417953661/?userid=100000001");
        songData.add(c97);
        QSongEntity c98 = new QSongEntity("身体都知道", "", "http://music.163.com/song/417953663/?userid=100000001");
        songData.add(c98);
        // This is the exact repeat of the entry at index 5, with the same title and the same link
        // string, and it lands at index 98. A list view built from this data will show the title
        // twice.
        QSongEntity c99 = new QSongEntity("无用", "", "http://music.163.com/song/417953662/?userid=100000001");
        songData.add(c99);
        QSongEntity c100 = new QSongEntity("独善其身", "", "http://music.163.com/song/417953669/?userid=100000001");
        songData.add(c100);
        QSongEntity c101 = new QSongEntity("慢舞", "", "http://music.163.com/song/417953668/?userid=100000001");
        songData.add(c101);
        QSongEntity c102 = new QSongEntity("什么，哪里", "", "http://music.163.com/song/417953667/?userid=100000001");
        songData.add(c102);
        QSongEntity c103 = new QSongEntity("念念有词", "", "http://music.163.com/song/417953664/?userid=100000001");
        songData.add(c103);
        QSongEntity c104 = new QSongEntity("灵魂伴侣", "", "http://music.163.com/song/417953665/?userid=100000001");
        songData.add(c104);
        QSongEntity c105 = new QSongEntity("热血无赖", "", "http://music.163.com/song/417833030/?userid=100000001");
        songData.add(c105);
        QSongEntity c106 = new QSongEntity("一点点", "", "http://music.163.com/song/417833031/?userid=100000001");
        songData.add(c106);
        QSongEntity c107 = new QSongEntity("我梦见你梦见我", "", "http://music.163.com/song/417250911/?userid=100000001");
        songData.add(c107);
        QSongEntity c108 = new QSongEntity("魔鬼中的天使", "", "http://music.163.com/song/296837/?userid=100000001");
        songData.add(c108);
        QSongEntity c109 = new QSongEntity("知足", "", "http://music.163.com/song/385965/?userid=100000001");
        songData.add(c109);
        QSongEntity c110 = new QSongEntity("小幸运", "", "http://music.163.com/song/33206214/?userid=100000001");
        songData.add(c110);
        QSongEntity c111 = new QSongEntity("可乐", "", "http://music.163.com/song/29759733/?userid=100000001");
        songData.add(c111);
        QSongEntity c112 = new QSongEntity("起风了", "", "http://music.163.com/song/28285910/?userid=100000001");
        songData.add(c112);
        // This is the last Chinese-group use of the shared link string, at index 112. Two more
        // uses follow in other groups, at indices 117 and 159.
        QSongEntity c113 = new QSongEntity("岁月神偷", "", "http://music.163.com/song/368727/?userid=100000001");
        songData.add(c113);
        QSongEntity c114 = new QSongEntity("侧脸", "", "http://music.163.com/song/534542079/?userid=100000001");
        songData.add(c114);
        QSongEntity c115 = new QSongEntity("我想", "", "http://music.163.com/song/407435011/?userid=100000001");
        songData.add(c115);
        QSongEntity c116 = new QSongEntity("红昭愿", "", "http://music.163.com/song/451113120/?userid=100000001");
        songData.add(c116);
        QSongEntity c117 = new QSongEntity("水星记", "", "http://music.163.com/song/441491828/?userid=100000001");
        // This is the last Chinese entry. After this add the list size is 117, so the next group
        // starts at index 117. A caller that slices groups by index must change its bounds if
        // entries are added to or taken from this block.
        songData.add(c117);

        // English
        QSongEntity e1 = new QSongEntity("Blue Sky", "", "http://music.163.com/song/368727/?userid=100000001");
        // This is the first English entry, at index 117, and it carries the same link string as
        // index 7. The link is shared across groups, so the link cannot be used to tell which
        // group an entry belongs to.
        songData.add(e1);
        QSongEntity e2 = new QSongEntity("Cigarette Duet", "", "http://music.163.com/song/20229458/?userid=100000001");
        songData.add(e2);
        QSongEntity e3 = new QSongEntity("California Cloaked In Wool", "", "http://music.163.com/song/4027008/?userid=100000001");
        songData.add(e3);
        QSongEntity e4 = new QSongEntity("Foreword", "", "http://music.163.com/song/2104910/?userid=100000001");
        songData.add(e4);
        QSongEntity e5 = new QSongEntity("Memes", "", "http://music.163.com/song/550786832/?userid=100000001");
        songData.add(e5);
        QSongEntity e6 = new QSongEntity("Phototropic", "", "http://music.163.com/song/550084249/?userid=100000001");
        songData.add(e6);
        QSongEntity e7 = new QSongEntity("Running Away", "", "http://music.163.com/song/29819579/?userid=100000001");
        songData.add(e7);
        QSongEntity e8 = new QSongEntity("Sapphire", "", "http://music.163.com/song/454438420/?userid=100000001");
        songData.add(e8);
        QSongEntity e9 = new QSongEntity("So Happy", "", "http://music.163.com/song/500684078/?userid=100000001");
        songData.add(e9);
        QSongEntity e10 = new QSongEntity("Awakening", "", "http://music.163.com/song/543016872/?userid=100000001");
        songData.add(e10);
        QSongEntity e11 = new QSongEntity("Let Me In", "", "http://music.163.com/song/543490030/?userid=100000001");
        songData.add(e11);
        QSongEntity e12 = new QSongEntity("My City", "", "http://music.163.com/song/543607081/?userid=100000001");
        songData.add(e12);
        QSongEntity e13 = new QSongEntity("Fools Gold", "", "http://music.163.com/song/544526442/?userid=100000001");
        songData.add(e13);
        QSongEntity e14 = new QSongEntity("Chains", "", "http://music.163.com/song/528271647/?userid=100000001");
        songData.add(e14);
        QSongEntity e15 = new QSongEntity("Get over You", "", "http://music.163.com/song/534065358/?userid=100000001");
        songData.add(e15);
        QSongEntity e16 = new QSongEntity("Wicked Ways", "", "http://music.163.com/song/535759417/?userid=100000001");
        songData.add(e16);
        // Titles are passed as written, with no trimming, case change or check. Whatever text
        // appears in these constructor calls is exactly what the rest of the program receives.
        // This entry sits at index 133.
        QSongEntity e17 = new QSongEntity("Feel Agai", "", "http://music.163.com/song/529391087/?userid=100000001");
        songData.add(e17);
        QSongEntity e18 = new QSongEntity("Holding You", "", "http://music.163.com/song/529391093/?userid=100000001");
        songData.add(e18);
        QSongEntity e19 = new QSongEntity("Home", "", "http://music.163.com/song/529391084/?userid=100000001");
        // This is the last English entry, at index 135. After it the size is 136, which makes the
        // English group 136 − 117 = 19 entries long.
        songData.add(e19);


        // Korean
        QSongEntity k1 = new QSongEntity("죽어버릴지도 몰라", "", "http://music.163.com/song/32196500/?userid=100000001");
        // This is the first Korean entry, at index 136. The Korean-script titles are stored as
        // ordinary Java strings, so their length counts UTF-16 units, not visible characters. For
        // example, a three-syllable Hangul title has length 3.
        songData.add(k1);
        QSongEntity k2 = new QSongEntity("나를 돌아봐", "", "http://music.163.com/song/26137154/?userid=100000001");
        songData.add(k2);
        QSongEntity k3 = new QSongEntity("여보세요", "", "http://music.163.com/song/26105853/?userid=100000001");
        songData.add(k3);
        QSongEntity k4 = new QSongEntity("니가 하면", "", "http://music.163.com/song/36921729/?userid=100000001");
        songData.add(k4);
        QSongEntity k5 = new QSongEntity("헷갈리게", "", "http://music.163.com/song/466343674/?userid=100000001");
        songData.add(k5);
        QSongEntity k6 = new QSongEntity("아름답다", "", "http://music.163.com/song/464647473/?userid=100000001");
        songData.add(k6);
        QSongEntity k7 = new QSongEntity("친구여", "", "http://music.163.com/song/5339059/?userid=100000001");
        songData.add(k7);
        QSongEntity k8 = new QSongEntity("나와 너", "", "http://music.163.com/song/458013960/?userid=100000001");
        songData.add(k8);
        QSongEntity k9 = new QSongEntity("화가", "", "http://music.163.com/song/458013961/?userid=100000001");
        songData.add(k9);
        QSongEntity k10 = new QSongEntity("공감", "", "http://music.163.com/song/458013964/?userid=100000001");
        songData.add(k10);
        QSongEntity k11 = new QSongEntity("메아리", "", "http://music.163.com/song/458013966/?userid=100000001");
        songData.add(k11);
        QSongEntity k12 = new QSongEntity("그 사람", "", "http://music.163.com/song/5312487/?userid=100000001");
        songData.add(k12);
        QSongEntity k13 = new QSongEntity("열아홉", "", "http://music.163.com/song/412911862/?userid=100000001");
        songData.add(k13);
        QSongEntity k14 = new QSongEntity("사랑사랑사랑", "", "http://music.163.com/song/22750376/?userid=100000001");
        songData.add(k14);
        QSongEntity k15 = new QSongEntity("언젠가는", "", "http://music.163.com/song/26141137/?userid=100000001");
        songData.add(k15);
        QSongEntity k16 = new QSongEntity("살리고 달리고", "", "http://music.163.com/song/29122890/?userid=100000001");
        songData.add(k16);
        QSongEntity k17 = new QSongEntity("오빠 힘내요", "", "http://music.163.com/song/5314088/?userid=100000001");
        songData.add(k17);
        QSongEntity k18 = new QSongEntity("천일동안", "", "http://music.163.com/song/5313738/?userid=100000001");
        songData.add(k18);
        // This Latin-script title sits in the Korean group at index 154. As with index 9, only its
        // position marks the group it belongs to.
        QSongEntity k19 = new QSongEntity("Let It Go", "", "http://music.163.com/song/28285125/?userid=100000001");
        songData.add(k19);
        QSongEntity k20 = new QSongEntity("신데렐라", "", "http://music.163.com/song/34614052/?userid=100000001");
        // This is the last Korean entry, at index 155. The size is now 156, and the Korean group
        // covers 156 − 136 = 20 entries.
        songData.add(k20);


        // Japanese
        QSongEntity j1 = new QSongEntity("天空の城ラピュタ”~君をのせて", "", "http://music.163.com/song/442319/?userid=100000001");
        // This is the first Japanese entry, at index 156. Its title is stored exactly as written,
        // including every punctuation mark inside the literal.
        songData.add(j1);
        QSongEntity j2 = new QSongEntity("いつも何度でも", "", "http://music.163.com/song/443078/?userid=100000001");
        songData.add(j2);
        QSongEntity j3 = new QSongEntity("白い雪", "", "http://music.163.com/song/587778/?userid=100000001");
        songData.add(j3);
        QSongEntity j4 = new QSongEntity("クルマレテ", "", "http://music.163.com/song/368727/?userid=100000001");
        // This is the final use of the shared link string, at index 159. That brings the list to
        // eight entries with that link, drawn from three groups.
        songData.add(j4);
        QSongEntity j5 = new QSongEntity("泣けない君へのラブソング", "", "http://music.163.com/song/474556/?userid=100000001");
        songData.add(j5);
        // This lower-case Latin title is kept exactly as written in the Japanese group, at index
        // 161. Nothing in this class changes case, so a sorted or searched view depends on how
        // callers compare strings.
        QSongEntity j6 = new QSongEntity("future", "", "http://music.163.com/song/4992983/?userid=100000001");
        songData.add(j6);
        QSongEntity j7 = new QSongEntity("Wonderful Days", "", "http://music.163.com/song/4926136/?userid=100000001");
        songData.add(j7);
        QSongEntity j8 = new QSongEntity("名探偵コナン メイン?テーマ", "", "http://music.163.com/song/491770/?userid=100000001");
        songData.add(j8);
        QSongEntity j9 = new QSongEntity("Happy Birthday", "", "http://music.163.com/song/4969823/?userid=100000001");
        songData.add(j9);
        QSongEntity j10 = new QSongEntity("愛をちょうだい", "", "http://music.163.com/song/409004784/?userid=100000001");
        songData.add(j10);
        QSongEntity j11 = new QSongEntity("少女の頃に戻ったみたいに", "", "http://music.163.com/song/4995281/?userid=100000001");
        songData.add(j11);
        QSongEntity j12 = new QSongEntity("ONE", "", "http://music.163.com/song/4995282/?userid=100000001");
        songData.add(j12);
        QSongEntity j13 = new QSongEntity("Roundabout", "", "http://music.163.com/song/565197965/?userid=100000001");
        songData.add(j13);
        QSongEntity j14 = new QSongEntity("君は薔薇よりも美しい", "", "http://music.163.com/song/28074427/?userid=100000001");
        songData.add(j14);
        QSongEntity j15 = new QSongEntity("私の言葉", "", "http://music.163.com/song/30070747/?userid=100000001");
        songData.add(j15);
        QSongEntity j16 = new QSongEntity("パズルガール", "", "http://music.163.com/song/41416576/?userid=100000001");
        songData.add(j16);
        QSongEntity j17 = new QSongEntity("タナタロ", "", "http://music.163.com/song/33211448/?userid=100000001");
        songData.add(j17);
        QSongEntity j18 = new QSongEntity("彼女は旅に出る", "", "http://music.163.com/song/509106775/?userid=100000001");
        songData.add(j18);
        QSongEntity j19 = new QSongEntity("可愛くなりたい", "", "http://music.163.com/song/427419509/?userid=100000001");
        songData.add(j19);
        QSongEntity j20 = new QSongEntity("雨だれの歌", "", "http://music.163.com/song/520459951/?userid=100000001");
        // This is the final add, at index 175, and after it the list size is 176. The clear has
        // already run at this point. If any constructor call above threw, init would stop there,
        // and the list would keep only the entries added before that call.
        songData.add(j20);
    }
}
